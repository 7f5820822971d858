/*
 * Four outcomes of an authentication expiry check, including an unknown case.
 */
package com.ralleria.android.neutron.modulesapi.common

enum class AuthExpireState {
    EXPIRED,
    NOT_EXPIRED,
    NO_INFORMATION,
    ACCOUNT_HOLD
}
