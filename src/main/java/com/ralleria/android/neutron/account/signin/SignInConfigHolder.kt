package com.ralleria.android.neutron.account.signin

/**
 * A screen argument that carries the sign-in screen's config.
 */
interface SignInConfigHolder {
    val signInConfig: SignInConfig
}
