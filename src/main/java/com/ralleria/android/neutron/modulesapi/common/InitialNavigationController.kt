package com.ralleria.android.neutron.modulesapi.common

interface InitialNavigationController {
    /**
     * Opens the first screen that the finished initialization calls for.
     */
    fun handleInitializationFinished(initializationInfo: InitializationInfo)
}
