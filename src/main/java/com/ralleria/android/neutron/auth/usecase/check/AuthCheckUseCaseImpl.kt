/*
 * Runs an optional authorization status check, then a content access status check, and answers
 * with the repository's latest AuthCheckInfo. The chain stops at the first error, and its error
 * data is passed on in an OperationResult.Error.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.mapSuccessResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single

class AuthCheckUseCaseImpl(
    private val accessAuthorizationStatusUseCase: AccessAuthorizationStatusUseCase,
    private val contentAccessStatusUseCase: ContentAccessStatusUseCase,
    private val accessMethodDataRepository: AuthCheckInfoRepository,
) : AuthCheckUseCase {
    override fun execute(performAuthorizationCheck: Boolean): Single<OperationResult<AuthCheckInfo, NetworkErrorModel>> {
        return if (performAuthorizationCheck) {
            accessAuthorizationStatusUseCase.execute()
        } else {
            // Skipping the authorization check yields a ready success, so the same flatMap path
            // still runs the content check.
            Single.just(Unit.toOperationSuccess())
        }.flatMap { result ->
            when (result) {
                is OperationResult.Success -> {
                    contentAccessStatusUseCase.execute().mapSuccessResult {
                        // Read only after the content check succeeds; the check's own success
                        // value is ignored.
                        accessMethodDataRepository.getLatestAuthCheckInfo()
                    }
                }

                is OperationResult.Error -> {
                    // Rewraps the error data so the result type fits AuthCheckInfo, and
                    // contentAccessStatusUseCase is never run.
                    Single.just(result.errorData.toOperationError())
                }
            }
        }
    }
}
