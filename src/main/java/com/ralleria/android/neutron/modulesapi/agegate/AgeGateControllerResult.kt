package com.ralleria.android.neutron.modulesapi.agegate

/**
 * Only two outcomes; an exhaustive when over it must cover both.
 */
enum class AgeGateControllerResult {
    /**
     * Intended to notify clients about triggering age-gate lockout flow.
     */
    LOCKOUT,

    /**
     * Notifies clients about necessity of showing age-gate screen.
     */
    SHOW_AGE_GATE
}
