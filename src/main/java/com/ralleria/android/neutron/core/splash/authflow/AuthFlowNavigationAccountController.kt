package com.ralleria.android.neutron.core.splash.authflow

import com.ralleria.android.neutron.modulesapi.common.InitializationInfo

/**
 * Decides where the auth flow goes once start-up has finished; the caller supplies the navigation
 * for each outcome.
 */
interface AuthFlowNavigationAccountController {

    fun handleInitializationFinished(
        initializationInfo: InitializationInfo.Authorized,
        onUserLoggedIn: () -> Unit,
        onUserNotLoggedIn: () -> Unit,
    )

    fun handleInitializationFinished(
        initializationInfo: InitializationInfo.NotAuthorized,
        onReturningUser: () -> Unit,
        onNewUser: () -> Unit,
        onUserClickedLogin: () -> Unit,
    )
}
