/*
 * Wraps account-migration outcomes in OperationResult singles and decides whether an error result
 * is unrecoverable. An error counts as unrecoverable when its data is flagged localError, or when
 * it is a NetworkError whose model is anything other than a Connection error. A success result is
 * never unrecoverable.
 */
@file:JvmName("MigrateAccountsUseCaseKt")

package com.ralleria.android.neutron.core.splash.migration

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.migration.model.MigrationError
import com.ralleria.android.auth.api.migration.model.MigrationSuccess
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle

fun MigrationSuccess.makeSuccessResponseAsSingle(): Single<OperationResult<MigrationSuccess, MigrationError>> =
    toOperationSuccess<MigrationSuccess, MigrationError>().toSingle()

fun MigrationError.makeErrorResponseAsSingle(): Single<OperationResult<MigrationSuccess, MigrationError>> =
    toOperationError<MigrationSuccess, MigrationError>().toSingle()

/**
 * Returns false for every non-network error, so for those only the localError flag can make the
 * result unrecoverable.
 */
private fun MigrationError.isDifferentThanNetworkConnectionError(): Boolean {
    return when (this) {
        is MigrationError.NetworkError -> networkErrorModel !is NetworkErrorModel.Connection
        else -> false
    }
}

fun OperationResult<*, out MigrationError>.isUnrecoverableError(): Boolean {
    return when (this) {
        is OperationResult.Error -> errorData.localError || errorData.isDifferentThanNetworkConnectionError()
        else -> false
    }
}
