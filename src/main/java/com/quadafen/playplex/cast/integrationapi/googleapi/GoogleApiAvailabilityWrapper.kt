/*
 * Instance wrapper around the static Google Play services availability singleton, so callers can
 * get it by injection. Both calls are passed through unchanged.
 */
package com.quadafen.playplex.cast.integrationapi.googleapi

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

class GoogleApiAvailabilityWrapper @Inject constructor() {

    private val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()

    fun isGooglePlayServicesAvailable(context: Context) =
        googleApiAvailability.isGooglePlayServicesAvailable(context)

    /**
     * Nullable because the library may return no dialog.
     */
    fun getErrorDialog(
        activity: Activity,
        errorCode: Int,
        requestCode: Int
    ): Dialog? = googleApiAvailability.getErrorDialog(activity, errorCode, requestCode)
}
