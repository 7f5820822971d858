/*
 * Models the outcome of app start-up as one of two sealed cases, NotAuthorized or Authorized, each
 * passing deeplink data, the account login flag and the sunset road block flag up to the base
 * class.
 */
package com.ralleria.android.neutron.modulesapi.common

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

sealed class InitializationInfo(
    val deeplinkData: DeeplinkData,
    val isLoggedInWithRalleriaAccount: Boolean,
    var successfulSignIn: SuccessfulSignIn? = null,
    val showSunsetRoadBlock: Boolean
) {

    /**
     * The sunset road block defaults to false here, while Authorized requires callers to supply
     * it.
     */
    class NotAuthorized(
        deeplinkData: DeeplinkData,
        val authPickerDetailsResult: AuthPickerDetailsResult,
        val authExpireState: AuthExpireState,
        isLoggedInWithRalleriaAccount: Boolean,
        showSunsetRoadBlock: Boolean = false,
    ) : InitializationInfo(
        deeplinkData,
        isLoggedInWithRalleriaAccount,
        showSunsetRoadBlock = showSunsetRoadBlock
    )

    class Authorized(
        deeplinkData: DeeplinkData,
        val authCheckData: AuthCheckData? = null,
        isLoggedInWithRalleriaAccount: Boolean,
        successfulSignIn: SuccessfulSignIn? = null,
        val purchasedFrom: String? = null,
        showSunsetRoadBlock: Boolean
    ) : InitializationInfo(
        deeplinkData,
        isLoggedInWithRalleriaAccount,
        successfulSignIn,
        showSunsetRoadBlock
    )
}
