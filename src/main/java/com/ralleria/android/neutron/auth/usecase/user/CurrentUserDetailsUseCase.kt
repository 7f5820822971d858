/*
 * Contract for loading the current account details as a Single that emits either the details or a
 * GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.user

import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult

import io.reactivex.Single

interface CurrentUserDetailsUseCase {
    fun execute(): Single<OperationResult<RalleriaAccountDetailsEntity, GenericError>>
}
