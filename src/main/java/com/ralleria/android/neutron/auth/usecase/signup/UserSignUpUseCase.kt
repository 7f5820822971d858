/*
 * Contract for creating an account and signing in with it in one call, yielding auth check info or
 * an error.
 */
package com.ralleria.android.neutron.auth.usecase.signup

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface UserSignUpUseCase {

    /**
     * Only email and password are required. Promo code, profile input and marketing opt-in default
     * to null, so callers can omit them.
     */
    fun execute(
        email: String, password: String, promoCode: String? = null,
        profileInput: ProfileInput? = null, marketingOptIn: MarketingOptStatus? = null
    ): Single<OperationResult<AuthCheckInfo, GenericError>>
}
