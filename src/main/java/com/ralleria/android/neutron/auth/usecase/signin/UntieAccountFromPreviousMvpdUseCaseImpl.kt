/*
 * Releases the account's MVPD link through the social plugin, with an optional check of the latest
 * stored auth check. When that check is asked for and fails, the network call is skipped and
 * success is returned.
 */
package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.auth.account.base.api.SocialPlugin
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.UntieAccountFromPreviousMvpdUseCase
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

internal class UntieAccountFromPreviousMvpdUseCaseImpl @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val socialPlugin: SocialPlugin
) : UntieAccountFromPreviousMvpdUseCase {

    override fun execute(checkAuthorization: Boolean): Single<OperationResult<Unit, NetworkErrorModel>> {
        // Short-circuits: when checkAuthorization is false, the repository is never queried and
        // the untie call always runs.
        return if (!checkAuthorization || authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()) {
            // The plugin's result, including any NetworkErrorModel error, is returned without
            // mapping.
            socialPlugin.accountOperations.untieAccountFromMvpd()
        } else {
            // Skip the untie call when the latest auth check is not authorized
            Single.just(Unit.toOperationSuccess())
        }
    }
}
