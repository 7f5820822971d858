package com.ralleria.android.neutron.modulesapi.dev

/**
 * Developer overrides of the auth state.
 */
interface AuthOverrider {
    val isAuthDefault: Boolean
    val isSubscribed: Boolean
    val isLoggedIn: Boolean
}
