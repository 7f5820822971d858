/*
 * A generic error whose validation behaviour is delegated entirely to NoError.
 */
package com.ralleria.android.neutron.auth.usecase.commons

object GenericAuthSuiteError : GenericValidationError(NoError)
