/*
 * Names the form fields that validation errors can refer to; NoError marks each one true.
 */
package com.ralleria.android.neutron.auth.usecase.commons

enum class FieldType {
    EMAIL,
    PASSWORD,
    NEW_PASSWORD,
    CONFIRM_PASSWORD,
    NAME,
    PROFILE_NAME,
    PROFILE_BIRTHDAY,
    BIRTHDAY,
    GENDER,
    FIRST_NAME,
    LAST_NAME,
    POSTCODE
}
