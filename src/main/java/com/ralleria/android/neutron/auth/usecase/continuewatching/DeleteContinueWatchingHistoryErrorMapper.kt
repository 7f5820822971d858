package com.ralleria.android.neutron.auth.usecase.continuewatching

import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import javax.inject.Inject

/**
 * A lost connection maps to MissingConnection; every other failure to GenericAuthSuiteError.
 */
class DeleteContinueWatchingHistoryErrorMapper @Inject constructor() : AuthSuiteErrorMapper()
