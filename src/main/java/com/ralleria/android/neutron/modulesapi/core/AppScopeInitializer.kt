package com.ralleria.android.neutron.modulesapi.core

/**
 * Runs from Application.onCreate, higher priority first.
 */
interface AppScopeInitializer : Prioritized {
    fun initInApplicationOnCreate()
}
