package com.ralleria.android.neutron.auth.usecase.email.error

import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import javax.inject.Inject

/**
 * A lost connection maps to MissingConnection; every other failure to GenericAuthSuiteError.
 */
class ResendEmailErrorMapper @Inject constructor() : AuthSuiteErrorMapper()
