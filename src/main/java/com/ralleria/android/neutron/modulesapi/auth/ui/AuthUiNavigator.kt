/*
 * Declares the auth screens a caller can open: the roadblock, the MVPD login form, the provider
 * picker and the winback subscription screen. The deep link data and picker details default to
 * null, so callers pass only what they have.
 */
package com.ralleria.android.neutron.modulesapi.auth.ui

import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.WinbackSubscriptionScreenData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

interface AuthUiNavigator {
    /**
     * Both nullable arguments may be left out, and newTask defaults to false.
     */
    fun showRoadblockScreen(
        deepLinkData: DeeplinkData? = null,
        authPickerDetailsResult: AuthPickerDetailsResult? = null,
        newTask: Boolean = false,
    )

    /**
     * Only mvpdCode is required; deeplinkData and authPickerDetailsResult default to null.
     */
    fun showMvpdLoginFormWithStack(
        mvpdCode: String,
        deeplinkData: DeeplinkData? = null,
        authPickerDetailsResult: AuthPickerDetailsResult? = null,
    )

    /**
     * With a non-null [authResultArgument] the picker is launched for a result.
     */
    fun showPickerScreen(
        authPickerDetailsResult: AuthPickerDetailsResult? = null,
        authResultArgument: AuthResultArgument? = null,
        deeplinkData: DeeplinkData? = null,
        navId: String? = null,
        dropAuthFlowOnCancel: Boolean = false,
        parentIntentCustomizer: (Intent) -> Unit = {},
    )

    /**
     * Takes the screen's data whole, and its deeplinkData may be null.
     */
    fun showWinbackSubscriptionScreen(winbackSubscriptionScreenData: WinbackSubscriptionScreenData)
}
