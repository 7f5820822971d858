package com.ralleria.android.neutron.commons.changepassword

/**
 * A screen argument that carries the change password config.
 */
interface ChangePasswordConfigHolder {
    val changePasswordConfig: ChangePasswordConfig
}
