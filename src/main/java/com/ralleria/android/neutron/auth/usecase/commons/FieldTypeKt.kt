/*
 * Pairs a field with an error, or yields null when the error reports that field as valid.
 */
package com.ralleria.android.neutron.auth.usecase.commons

infix fun FieldType.pairWithErrorData(error: ValidationError): Pair<FieldType, ValidationError>? =
    (this to error)
        .takeUnless { (type, validationError) -> validationError.isValid(type) }
