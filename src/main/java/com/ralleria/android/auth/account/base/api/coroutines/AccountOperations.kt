package com.ralleria.android.auth.account.base.api.coroutines

import com.ralleria.android.auth.account.base.api.model.AccountDetailsInputEntity
import com.ralleria.android.auth.account.base.api.model.AccountDetailsOutputEntity

/**
 * Account calls; a failure is thrown as AuthSuiteException.
 */
interface AccountOperations {
    suspend fun getAccountDetails(): AccountDetailsOutputEntity

    suspend fun updateAccountDetails(accountDetailsInput: AccountDetailsInputEntity)

    /**
     * Ends the link between the account and the provider it was signed in with.
     */
    suspend fun untieAccountFromMvpd()
}
