/*
 * Gives injectable access to Play services availability and to an IntegrityManager, both bound to
 * the application context that this singleton holds.
 */
package com.ralleria.android.neutron.rootdetector.internal.integrity

import android.app.Application

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class GooglePlayServicesWrapper @Inject constructor(private val application: Application) {
    fun isGooglePlayServicesAvailable(): Boolean {
        // Only ConnectionResult.SUCCESS counts as available, and any other status, such as a
        // missing or outdated service, yields false.
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS
    }

    fun getIntegrityManager(): IntegrityManager {
        return IntegrityManagerFactory.create(application)
    }
}
