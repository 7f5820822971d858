/*
 * Implements AccountOperations by forwarding each suspend call to AccountAccessGateway. Each
 * gateway call runs inside networkResultMapper.mapException, which returns the call's value. Both
 * the gateway and the mapper are built by SocialPlugin.Factory, so all three methods share the
 * same network error conversion.
 */
package com.ralleria.android.auth.account.base.internal

import com.ralleria.android.auth.account.base.api.coroutines.AccountOperations
import com.ralleria.android.auth.account.base.api.model.AccountDetailsInputEntity
import com.ralleria.android.auth.account.base.api.model.AccountDetailsOutputEntity
import com.ralleria.android.auth.account.base.internal.gateway.AccountAccessGateway
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper

internal class AccountOperationsImpl(
    private val accountAccessGateway: AccountAccessGateway,
    private val networkResultMapper: NetworkResultMapper
) : AccountOperations {

    override suspend fun getAccountDetails(): AccountDetailsOutputEntity {
        return networkResultMapper.mapException {
            accountAccessGateway.getAccountDetails()
        }
    }

    /**
     * The input entity is passed to the gateway unchanged, so its marketingOptIn value decides
     * what is sent.
     */
    override suspend fun updateAccountDetails(accountDetailsInput: AccountDetailsInputEntity) {
        return networkResultMapper.mapException {
            accountAccessGateway.updateAccountDetails(accountDetailsInput)
        }
    }

    /**
     * The method takes no arguments and returns no data. The gateway call still goes through the
     * mapper, like the other two methods.
     */
    override suspend fun untieAccountFromMvpd() {
        return networkResultMapper.mapException {
            accountAccessGateway.untieAccountFromMvpd()
        }
    }
}
