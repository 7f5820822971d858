/*
 * Answers both AdvertInfoProvider calls from the Play services advertising-id lookup and fetches
 * fresh info on every call.
 */
package com.quadafen.util.advertising.id.internal

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.quadafen.util.advertising.id.AdvertInfoProvider

/**
 * Reads the id from Google Play services.
 */
internal class GoogleAdvertInfoProvider(private val context: Context) : AdvertInfoProvider {

    override fun getLimitAdTracking(): Boolean = info().isLimitAdTrackingEnabled

    /**
     * A null id becomes "".
     */
    override fun getAdvertId(): String = info().id.orEmpty()

    private fun info(): AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
}
