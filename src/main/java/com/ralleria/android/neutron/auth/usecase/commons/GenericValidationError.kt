/*
 * Makes a GenericError also a ValidationError by forwarding that interface's members to the given
 * instance.
 */
package com.ralleria.android.neutron.auth.usecase.commons

import com.ralleria.android.neutron.modulesapi.core.GenericError

open class GenericValidationError(validationError: ValidationError) :
    GenericError(),
    ValidationError by validationError
