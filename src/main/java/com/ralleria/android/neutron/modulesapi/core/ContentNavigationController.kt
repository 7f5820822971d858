package com.ralleria.android.neutron.modulesapi.core

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

interface ContentNavigationController {

    fun navigateToPicker(deepLinkData: DeeplinkData? = null, authPickerDetailsResult: AuthPickerDetailsResult? = null)
    fun navigateToRoadblock(deeplinkData: DeeplinkData? = null, authPickerDetailsResult: AuthPickerDetailsResult? = null)
    /**
     * The deepLinkData default reads initialDeepLinkData on every call, while passing null
     * explicitly skips the initial link. clearStack is true unless set otherwise.
     */
    fun navigateToContent(
        deepLinkData: DeeplinkData? = initialDeepLinkData,
        successfulSignIn: SuccessfulSignIn? = null,
        fromProfiles: Boolean = false,
        clearStack: Boolean = true
    )
    val initialDeepLinkData: DeeplinkData?
    fun navigateToAccountConnect(deepLinkData: DeeplinkData?)
}
