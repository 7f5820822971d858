/*
 * Lists the gender choices offered at sign-up, each mapped to a label by
 * GenderDropdownItemsFactory.
 */
package com.ralleria.android.neutron.account.signup.factories

enum class Gender {
    PreferNotToSay,
    Female,
    Male,
    NonBinary,
    Other
}
