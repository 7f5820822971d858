/*
 * Hands the access authorization check for one auth group to AuthSuiteOperations and adds no logic
 * of its own.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface AccessAuthorizationStatusUseCase {
    fun execute(): Single<OperationResult<Unit, NetworkErrorModel>>
}

/**
 * Asks the auth suite whether the device is authorized for the given resource group.
 */
class AccessAuthorizationStatusUseCaseImpl(
    private val authSuiteOperations: AuthSuiteOperations,
    private val authGroup: String,
) : AccessAuthorizationStatusUseCase {
    /**
     * authGroup is fixed at construction, so one instance always checks the same group.
     */
    override fun execute(): Single<OperationResult<Unit, NetworkErrorModel>> =
        authSuiteOperations.checkAccessAuthorizationForGroup(authGroup)
}
