/*
 * Maps each expiry state to a nullable flag: ACCOUNT_HOLD counts as expired, and NO_INFORMATION
 * yields null rather than false.
 */
@file:JvmName("AuthExpireStateKt")

package com.ralleria.android.neutron.modulesapi.common

val AuthExpireState.isAuthExpired: Boolean?
    get() = when (this) {
        AuthExpireState.EXPIRED -> true
        AuthExpireState.NOT_EXPIRED -> false
        AuthExpireState.NO_INFORMATION -> null
        AuthExpireState.ACCOUNT_HOLD -> true
    }
