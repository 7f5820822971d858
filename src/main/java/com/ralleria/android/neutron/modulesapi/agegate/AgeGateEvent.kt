package com.ralleria.android.neutron.modulesapi.agegate

/**
 * Closing is a separate outcome from failing the age check.
 */
enum class AgeGateEvent {
    /**
     * Successful age gate response
     */
    AGE_GATE_PASSED,

    /**
     * Unsuccessful age gate response (i.e. user does not meet age requirements).
     */
    AGE_GATE_FAILED,

    /**
     * Indicates user requested age gate screen be closed explicitly (e.g. via back key).
     */
    AGE_GATE_CLOSED
}
