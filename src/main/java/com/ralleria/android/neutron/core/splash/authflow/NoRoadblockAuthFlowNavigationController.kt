package com.ralleria.android.neutron.core.splash.authflow

import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import javax.inject.Inject

/**
 * Used when the roadblock is never shown: users go straight to content, unless the deep-linked
 * item can only be played after signing in with a provider, which opens the picker.
 */
class NoRoadblockAuthFlowNavigationController @Inject constructor(
    private val playabilityProvider: PlayabilityProvider,
) : AuthFlowNavigationAccountController {

    override fun handleInitializationFinished(
        initializationInfo: InitializationInfo.Authorized,
        onUserLoggedIn: () -> Unit,
        onUserNotLoggedIn: () -> Unit,
    ) {
        onUserLoggedIn()
    }

    override fun handleInitializationFinished(
        initializationInfo: InitializationInfo.NotAuthorized,
        onReturningUser: () -> Unit,
        onNewUser: () -> Unit,
        onUserClickedLogin: () -> Unit,
    ) {
        val deeplinkItem = initializationInfo.deeplinkData.deeplinkContentModel
        if (deeplinkItem != null && playabilityProvider.needsAuthForPlayback(deeplinkItem)) {
            onUserClickedLogin()
        } else {
            onReturningUser()
        }
    }
}
