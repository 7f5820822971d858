/*
 * Wraps network work, whether a suspend lambda or an RxJava Single, into an OperationResult. A
 * returned value becomes a success, and any thrown Throwable becomes an error holding the model
 * built by errorModelConverter. Both entry points share the same two private helpers, so coroutine
 * and Rx callers get the same result shape.
 */
package com.ralleria.android.auth.inapppurchase.internal.base.repository

import com.ralleria.android.auth.inapppurchase.api.ErrorModelConverter
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.Single

internal class IapNetworkResultMapper<NetErrModel>(
    private val errorModelConverter: ErrorModelConverter<NetErrModel>
) {
    suspend fun <T> mapToResult(
        networkAction: suspend () -> T
    ): OperationResult<T, NetErrModel> {
        return try {
            networkAction().createSuccessResult()
        } catch (exception: Throwable) {
            exception.convertToNetworkError()
        }
    }

    fun <T> mapToResult(
        networkAction: Single<T>
    ): Single<OperationResult<T, NetErrModel>> {
        return networkAction
            .map { it.createSuccessResult<T>() }
            .onErrorReturn { it.convertToNetworkError() }
    }

    private fun <T> T.createSuccessResult(): OperationResult<T, NetErrModel> {
        return toOperationSuccess()
    }

    private fun <T> Throwable.convertToNetworkError(): OperationResult<T, NetErrModel> {
        return errorModelConverter.toErrorModel(this).toOperationError()
    }
}
