/*
 * Signs a user in by chaining three reactive steps: the backend sign-in call, a refresh of the
 * profile list, and then an auth check whose AuthCheckInfo becomes the result. Each later step is
 * attached with flatMapOnSuccess, so it is chained only on the previous step's success. The same
 * error mapper is used twice: first to spot the already-logged-in case, and at the end to turn the
 * remaining error into a GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnError
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapErrorResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class UserSignInUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val userProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    private val authCheckUseCase: AuthCheckUseCase,
    private val errorMapper: UserSignInErrorMapper
) : UserSignInUseCase {

    /**
     * The mapper returns AlreadyLoggedInError for the INVALID_REQUEST code. A backend
     * INVALID_REQUEST reply therefore becomes Unit success, and the profile refresh and auth check
     * still run; any other sign-in error is passed on unchanged.
     */
    override fun execute(email: String, password: String): Single<OperationResult<AuthCheckInfo, GenericError>> =
        socialOperations.signIn(email, password)
            // An "already logged in" error is treated as a successful sign-in
            .flatMapOnError { networkError ->
                Single.just(
                    if (errorMapper.mapError(networkError) == SignInError.AlreadyLoggedInError)
                        Unit.toOperationSuccess()
                    else
                        networkError.toOperationError()
                )
            }
            .flatMapOnSuccess { userProfileSharedStatePublisher.refreshProfileListIfNeeded() }
            .flatMapOnSuccess { authCheckUseCase.execute() }
            .mapErrorResult(errorMapper::mapError)

}
