/*
 * Sends the user's marketing opt-in choice to SocialPlugin's account operations. Any failure from
 * that call is converted into a GenericError by UpdateAccountDetailsErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.account

import com.ralleria.android.auth.account.base.api.SocialPlugin
import com.ralleria.android.auth.account.base.api.model.AccountDetailsInputEntity
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

class UpdateAccountDetailsUseCaseImpl @Inject constructor(
    private val socialPlugin: SocialPlugin,
    private val updateAccountDetailsErrorMapper: UpdateAccountDetailsErrorMapper,
) : UpdateAccountDetailsUseCase {

    /**
     * The Boolean is turned into an AccountDetailsInputEntity before the call, and mapErrorResult
     * passes each error result through mapError so that callers only ever see GenericError.
     */
    override fun execute(optedIn: Boolean): Single<OperationResult<Unit, GenericError>> =
        socialPlugin.accountOperations
            .updateAccountDetails(optedIn.toAccountDetailsInputEntity())
            .mapErrorResult(updateAccountDetailsErrorMapper::mapError)

    /**
     * true maps to OPTED_IN and false maps to OPTED_OUT. Because the when covers both Boolean
     * values, no else branch is needed.
     */
    private fun Boolean.toAccountDetailsInputEntity() =
        when (this) {
            true -> AccountDetailsInputEntity(MarketingOptStatus.OPTED_IN)
            false -> AccountDetailsInputEntity(MarketingOptStatus.OPTED_OUT)
        }
}
