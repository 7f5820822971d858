package com.ralleria.android.neutron.commons.signup

/**
 * A screen argument that carries the sign-up config.
 */
interface SignUpConfigHolder {
    val signUpConfig: SignUpConfig
}
