package com.ralleria.android.neutron.commons.restpassword

/**
 * A screen argument that carries the reset password config.
 */
interface ResetPasswordConfigHolder {
    val resetPasswordConfig: ResetPasswordConfig
}
