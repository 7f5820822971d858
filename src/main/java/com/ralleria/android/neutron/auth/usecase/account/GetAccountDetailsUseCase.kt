/*
 * Reads the account details through the social plugin's account operations and reduces them to one
 * flag, opted in to marketing or not. Failures go through UpdateAccountDetailsErrorMapper, so
 * callers only ever see a GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.account

import com.ralleria.android.auth.account.base.api.SocialPlugin
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import com.quadafen.util.mapSuccessResult
import io.reactivex.Single
import javax.inject.Inject

interface GetAccountDetailsUseCase {
    /**
     * Succeeds with whether the account is opted in to marketing.
     */
    fun execute(): Single<OperationResult<Boolean, GenericError>>
}

class GetAccountDetailsUseCaseImpl @Inject constructor(
    private val socialPlugin: SocialPlugin,
    private val updateAccountDetailsErrorMapper: UpdateAccountDetailsErrorMapper,
) : GetAccountDetailsUseCase {

    /**
     * Only MarketingOptStatus.OPTED_IN gives true; every other status gives false, so a status
     * added to the enum would read as not opted in.
     */
    override fun execute(): Single<OperationResult<Boolean, GenericError>> =
        socialPlugin.accountOperations
            .getAccountDetails()
            .mapSuccessResult { it.marketingOptIn == MarketingOptStatus.OPTED_IN }
            .mapErrorResult(updateAccountDetailsErrorMapper::mapError)
}
