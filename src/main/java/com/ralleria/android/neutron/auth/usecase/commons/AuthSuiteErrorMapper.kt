/*
 * Maps a network error model to a generic error. A connection failure becomes MissingConnection
 * and every other case becomes GenericAuthSuiteError. The class and method are open so they can be
 * overridden.
 */
package com.ralleria.android.neutron.auth.usecase.commons

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import javax.inject.Inject

open class AuthSuiteErrorMapper @Inject constructor() {
    open fun mapError(networkErrorModel: NetworkErrorModel): GenericError {
        return when (networkErrorModel) {
            is NetworkErrorModel.Connection -> MissingConnection
            else -> GenericAuthSuiteError
        }
    }
}
