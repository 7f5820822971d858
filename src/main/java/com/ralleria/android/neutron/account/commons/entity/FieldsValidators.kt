package com.ralleria.android.neutron.account.commons.entity

import com.ralleria.android.neutron.modulesapi.account.FieldValidator

/**
 * Passes when the first field holds something other than white space.
 */
class RequiredFieldValidator : FieldValidator {
    override fun validate(vararg field: String): Boolean = field[0].isNotBlank()
}

/**
 * Passes when the first two fields are equal.
 */
class EqualFieldsValidator : FieldValidator {
    override fun validate(vararg field: String): Boolean = field[0] == field[1]
}

/**
 * Passes when the first two fields differ.
 */
class NotEqualFieldsValidator : FieldValidator {
    override fun validate(vararg field: String): Boolean = field[0] != field[1]
}

/**
 * Passes when the first two fields differ other than in letter case.
 */
class NotEqualIgnoreCaseFieldsValidator : FieldValidator {
    override fun validate(vararg field: String): Boolean = !field[0].equals(field[1], ignoreCase = true)
}
