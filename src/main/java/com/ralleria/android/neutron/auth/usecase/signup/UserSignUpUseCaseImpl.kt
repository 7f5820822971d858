/*
 * Registers a new account and signs it in, then runs the same follow-up steps as sign-in: a
 * profile list refresh and an auth check, whose AuthCheckInfo becomes the result. Unlike sign-in,
 * no error is treated as success, so every failure goes straight to UserSignUpErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.signup

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.signup.error.UserSignUpErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

class UserSignUpUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val authCheckUseCase: AuthCheckUseCase,
    private val userProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    private val userSignUpErrorMapper: UserSignUpErrorMapper
) : UserSignUpUseCase {

    /**
     * The defaults come from UserSignUpUseCase, because a Kotlin override inherits its parameters'
     * default values and cannot declare its own.
     */
    override fun execute(
        email: String, password: String,
        promoCode: String?,
        profileInput: ProfileInput?,
        marketingOptIn: MarketingOptStatus?
    ): Single<OperationResult<AuthCheckInfo, GenericError>> {
        // The optional arguments, nulls included, are passed through unchanged to one backend call
        // that both creates the account and signs in.
        return socialOperations.signUpAndSignIn(
            email, password, promoCode, profileInput,
            marketingOptIn
        )
            .flatMapOnSuccess { userProfileSharedStatePublisher.refreshProfileListIfNeeded() }
            .flatMapOnSuccess { authCheckUseCase.execute() }
            .mapErrorResult(userSignUpErrorMapper::mapError)
    }

}
