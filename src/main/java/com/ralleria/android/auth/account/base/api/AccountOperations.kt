/*
 * Declares the Rx form of the account operations (fetch and update account details, untie the
 * account from an MVPD), where each call yields a Single holding an OperationResult of either the
 * value or a NetworkErrorModel. toRx adapts the coroutine counterpart by passing each of its calls
 * to rxSingleForAuthSuite.
 */
package com.ralleria.android.auth.account.base.api

import com.ralleria.android.auth.account.base.api.coroutines.AccountOperations as CoAccountOperations
import com.ralleria.android.auth.account.base.api.model.AccountDetailsInputEntity
import com.ralleria.android.auth.account.base.api.model.AccountDetailsOutputEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.base.repository.rxSingleForAuthSuite
import com.quadafen.util.OperationResult

import io.reactivex.Single

/**
 * Rx form of the account operations.
 */
interface AccountOperations {
    fun getAccountDetails(): Single<OperationResult<AccountDetailsOutputEntity, NetworkErrorModel>>

    fun updateAccountDetails(accountDetailsInput: AccountDetailsInputEntity): Single<OperationResult<Unit, NetworkErrorModel>>

    fun untieAccountFromMvpd(): Single<OperationResult<Unit, NetworkErrorModel>>
}

/** Exposes the coroutine account operations as Rx singles. */
fun CoAccountOperations.toRx(): AccountOperations {
    // The anonymous object keeps no state besides the captured receiver, so every toRx call builds
    // a new, independent wrapper.
    return object : AccountOperations {

        override fun getAccountDetails(): Single<OperationResult<AccountDetailsOutputEntity, NetworkErrorModel>> {
            // The this@toRx label is required because a bare getAccountDetails() here would
            // resolve to this object's own override and recurse.
            return rxSingleForAuthSuite { this@toRx.getAccountDetails() }
        }

        override fun updateAccountDetails(accountDetailsInput: AccountDetailsInputEntity): Single<OperationResult<Unit, NetworkErrorModel>> {
            // accountDetailsInput is captured by the lambda and forwarded unchanged to the
            // coroutine call.
            return rxSingleForAuthSuite { this@toRx.updateAccountDetails(accountDetailsInput) }
        }

        override fun untieAccountFromMvpd(): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingleForAuthSuite { this@toRx.untieAccountFromMvpd() }
        }
    }
}
