/*
 * Outcomes a parental PIN operation reports: a valid or invalid PIN, success, or an error.
 */
package com.ralleria.android.neutron.modulesapi.parentalpin

enum class ParentalPinResult {
    INVALID_PIN,
    VALID_PIN,
    PIN_ALREADY_SET_ERROR,
    PIN_NOT_SET_ERROR,
    NETWORK_ERROR,
    GENERAL_ERROR,
    MAX_ATTEMPTS_REACHED,
    SUCCESS
}
