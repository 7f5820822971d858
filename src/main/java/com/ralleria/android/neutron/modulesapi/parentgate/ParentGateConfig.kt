package com.ralleria.android.neutron.modulesapi.parentgate

interface ParentGateConfig {
    /**
     * Whether the parent gate comes before the sign-in flows.
     */
    val parentGateEnabledForAuth: Boolean
}
