package com.ralleria.android.neutron.modulesapi.bento.appcontextdata

interface BentoAppContextDataUpdateTrigger {
    /**
     * Starts keeping the app context data that each report carries up to date.
     */
    fun startUpdatingAppContextData()
}
