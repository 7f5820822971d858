/*
 * Reports whether the account is on hold, using the isOnHold flag of the repository's latest auth
 * check info.
 */
package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import javax.inject.Inject

class IsAccountOnHoldUseCase @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository,
) {

    fun execute(): Boolean {
        return authCheckInfoRepository.getLatestAuthCheckInfo().isOnHold
    }
}
