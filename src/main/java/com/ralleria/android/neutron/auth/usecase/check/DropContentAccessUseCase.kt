package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapErrorResult
import io.reactivex.Single

/**
 * Signs the device out of every content access method, then runs an auth check so that the stored
 * AuthCheckInfo reflects the drop. Errors of either step are mapped to GenericError.
 */
open class DropContentAccessUseCase(
    private val authSuiteOperations: AuthSuiteOperations,
    private val authCheckUseCase: AuthCheckUseCase,
    private val authSuiteErrorMapper: AuthSuiteErrorMapper,
) {
    open fun execute(): Single<OperationResult<AuthCheckInfo, GenericError>> =
        authSuiteOperations.dropAllContentAccess()
            .flatMapOnSuccess { authCheckUseCase.execute() }
            .mapErrorResult { authSuiteErrorMapper.mapError(it) }
}
