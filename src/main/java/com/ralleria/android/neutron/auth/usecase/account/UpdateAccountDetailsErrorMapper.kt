package com.ralleria.android.neutron.auth.usecase.account

import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import javax.inject.Inject

/**
 * A lost connection maps to MissingConnection; every other failure to GenericAuthSuiteError.
 */
class UpdateAccountDetailsErrorMapper @Inject constructor() : AuthSuiteErrorMapper()
