/*
 * Reduces network errors to two outcomes: a Connection error becomes MissingConnection, and every
 * other kind becomes a new GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.user

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection

import javax.inject.Inject

class CurrentUserErrorMapper @Inject constructor() {

    fun mapError(networkErrorModel: NetworkErrorModel): GenericError = when (networkErrorModel) {
        is NetworkErrorModel.Connection -> MissingConnection
        else -> GenericError()
    }
}
