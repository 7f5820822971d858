/*
 * Routes the app once startup initialization finishes. It picks callbacks by the
 * InitializationInfo subtype, and AuthFlowNavigationAccountController decides which of those
 * callbacks fires. Each callback forwards the info's deeplink and auth data to the injected
 * ContentNavigationController, and the @WithUpdateCheck qualifier chooses which binding that is.
 * Because of dagger.Lazy, the auth flow controller is only created when an Authorized or
 * NotAuthorized result first arrives.
 */
package com.ralleria.android.neutron.core.splash

import com.ralleria.android.neutron.commons.dagger.WithUpdateCheck
import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationAccountController
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import dagger.Lazy
import javax.inject.Inject

class InitialNavigationControllerImpl @Inject constructor(
    @WithUpdateCheck private val contentNavigationController: ContentNavigationController,
    private val authFlowNavigationAccountController: Lazy<AuthFlowNavigationAccountController>,
) : InitialNavigationController {

    override fun handleInitializationFinished(initializationInfo: InitializationInfo) {
        // Any other InitializationInfo subtype is ignored, so no navigation is triggered.
        when (initializationInfo) {
            is InitializationInfo.Authorized -> {
                // For authorized users, a logged-in user goes to content and anyone else goes to
                // account connect.
                authFlowNavigationAccountController.get().handleInitializationFinished(
                    initializationInfo,
                    onUserLoggedIn = { navigateToContent(initializationInfo) },
                    onUserNotLoggedIn = { navigateToAccountConnect(initializationInfo) },
                )
            }
            is InitializationInfo.NotAuthorized -> {
                // For unauthorized users there are three outcomes: returning users go to content,
                // new users to the roadblock, and an explicit login click to the picker.
                authFlowNavigationAccountController.get().handleInitializationFinished(
                    initializationInfo,
                    onReturningUser = { navigateToContent(initializationInfo) },
                    onNewUser = { navigateToRoadblock(initializationInfo) },
                    onUserClickedLogin = { navigateToPicker(initializationInfo) },
                )
            }
            else -> Unit
        }
    }

    private fun navigateToRoadblock(initializationInfo: InitializationInfo.NotAuthorized) {
        contentNavigationController.navigateToRoadblock(
            deeplinkData = initializationInfo.deeplinkData,
            authPickerDetailsResult = initializationInfo.authPickerDetailsResult,
        )
    }

    private fun navigateToPicker(initializationInfo: InitializationInfo.NotAuthorized) {
        contentNavigationController.navigateToPicker(
            deepLinkData = initializationInfo.deeplinkData,
            authPickerDetailsResult = initializationInfo.authPickerDetailsResult,
        )
    }

    /**
     * This method accepts the base type so both branches can share it. fromProfiles and clearStack
     * are omitted here and fall back to the interface's defaults.
     */
    private fun navigateToContent(initializationInfo: InitializationInfo) {
        contentNavigationController.navigateToContent(
            deepLinkData = initializationInfo.deeplinkData,
            successfulSignIn = initializationInfo.successfulSignIn,
        )
    }

    private fun navigateToAccountConnect(initializationInfo: InitializationInfo) {
        contentNavigationController.navigateToAccountConnect(initializationInfo.deeplinkData)
    }
}
