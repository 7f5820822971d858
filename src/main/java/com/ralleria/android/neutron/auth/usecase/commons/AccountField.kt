package com.ralleria.android.neutron.auth.usecase.commons

/**
 * The value that a user typed into the form field of the given type.
 */
data class AccountField(val type: FieldType, val value: String)
