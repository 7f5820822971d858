package com.ralleria.android.neutron.auth.ui.internal

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.auth.ui.getAuthResultArgumentExtras
import com.ralleria.android.neutron.modulesapi.auth.ui.putAuthResultArgumentExtras
import javax.inject.Inject

/**
 * Ends the auth activity with a result for the screen that launched it; a success hands back the
 * result extras that the caller passed in.
 */
class AuthUiFragmentResultDeliverer @Inject constructor(
    private val activity: FragmentActivity,
) {
    fun deliverSuccessfulAuth() {
        val resultIntent = Intent().apply {
            activity.getAuthResultArgumentExtras()?.let { putAuthResultArgumentExtras(it) }
        }
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    fun deliverCancelledAuth() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
