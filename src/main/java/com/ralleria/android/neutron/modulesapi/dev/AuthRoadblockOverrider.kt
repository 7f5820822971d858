package com.ralleria.android.neutron.modulesapi.dev

interface AuthRoadblockOverrider {
    /**
     * Null when no override is stored.
     */
    val enableAuthRoadblockAccountFlow: Boolean?
}
