package com.ralleria.android.neutron.commons.changeemail

/**
 * A screen argument that carries the change email config.
 */
interface ChangeEmailConfigHolder {
    val changeEmailConfig: ChangeEmailConfig
}
