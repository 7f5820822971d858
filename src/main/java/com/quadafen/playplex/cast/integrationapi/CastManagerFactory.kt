package com.quadafen.playplex.cast.integrationapi

import android.content.Context
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.framework.CastContext
import timber.log.Timber
import javax.inject.Inject

class CastManagerFactory @Inject constructor(
    private val context: Context,
    private val castSubjectHolder: CastSubjectHolder
) {

    /**
     * Null when the cast framework cannot start (no Google Play services on the device). Call on
     * the main thread: the cast framework starts there.
     */
    fun create(): CastManager? =
        try {
            CastManager(CastContext.getSharedInstance(context), MediaRouter.getInstance(context), castSubjectHolder)
        } catch (e: RuntimeException) {
            Timber.e(e, "Cast framework is not available")
            null
        }
}
