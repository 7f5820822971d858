/*
 * Loads the current account details and converts only the failure side into a GenericError.
 * Success results pass through unchanged.
 */
package com.ralleria.android.neutron.auth.usecase.user

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult

import io.reactivex.Single

import timber.log.Timber

class CurrentUserDetailsUseCaseImpl(
    private val socialOperations: RalleriaSocialOperations,
    private val currentUserErrorMapper: CurrentUserErrorMapper
) : CurrentUserDetailsUseCase {

    override fun execute(): Single<OperationResult<RalleriaAccountDetailsEntity, GenericError>> =
        socialOperations.getApeDetails().mapErrorResult {
            Timber.tag("CurrentUserDetailsUseCaseImpl").d("Error = ${(it as? NetworkErrorModel.ServerResponse)?.messageBody}")
            currentUserErrorMapper.mapError(it)
        }
}
