/*
 * Sends a media token fetch failure to the tracker, split by how the authorized user gets content:
 * TV provider sign-in reports carry the provider name, in-app purchase reports carry none, and
 * every other access method is not reported.
 */
package com.sybenia.android.neutron.player.commons.internal.authbridge

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.MediaTokenFetchErrorReport

import javax.inject.Inject

class AuthBridgeReporter @Inject constructor(
    private val tracker: Tracker
) {
    fun reportMediaTokenFetchError(
        authInfo: AuthCheckInfo.Authorized,
        errorCode: AuthSuiteBackendError.Code?
    ) {
        // Copying the property into a local val lets the `is` branches below smart-cast it, which
        // Kotlin does not allow directly on a property declared in another module.
        val accessMethod = authInfo.contentAccessMethod
        when (accessMethod) {
            is ContentAccessMethod.Mvpd -> {
                tracker.report(
                    MediaTokenFetchErrorReport(
                        isMvpdAccessMethodType = true,
                        mvpd = accessMethod.cobranding.name,
                        errorCode = errorCode?.backendValue
                    )
                )
            }
            is ContentAccessMethod.InAppPurchase -> {
                tracker.report(
                    MediaTokenFetchErrorReport(
                        isMvpdAccessMethodType = false,
                        mvpd = null,
                        errorCode = errorCode?.backendValue
                    )
                )
            }
            else -> Unit
        }
    }
}
