/*
 * Checks one or more string fields and returns whether they pass.
 */
package com.ralleria.android.neutron.modulesapi.account

interface FieldValidator {
    fun validate(vararg field: String): Boolean
}
