package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface AuthCheckUseCase {
    /**
     * Refreshes the content access status, after the authorization check for the auth group when
     * performAuthorizationCheck is set, and returns the stored AuthCheckInfo.
     */
    fun execute(performAuthorizationCheck: Boolean = false): Single<OperationResult<AuthCheckInfo, NetworkErrorModel>>
}
