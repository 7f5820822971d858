package com.ralleria.android.neutron.modulesapi.core.splash.init

interface InitCompleteForCurrentVersionStorage {
    /**
     * True once the app finished initializing at least once in its current version.
     */
    fun hasCompleteInitialization(): Boolean
}
