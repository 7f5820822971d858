package com.ralleria.android.neutron.auth.usecase.search

import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import javax.inject.Inject

/**
 * A lost connection maps to MissingConnection; every other failure to GenericAuthSuiteError.
 */
class DeleteSearchAndSelectedHistoryErrorMapper @Inject constructor() : AuthSuiteErrorMapper()
