/*
 * Wraps network work, given either as RxJava Singles or as suspend lambdas, so that failures
 * become error models or AuthSuiteException instead of escaping as raw throwables. Success values
 * pass through as OperationResult successes. Errors go through the injected
 * NetworkErrorModelConverter, either to the plain NetworkErrorModel or to the raw variant that
 * also carries raw data. The suspend variants rethrow CancellationException unchanged so that
 * coroutine cancellation still propagates.
 */
package com.ralleria.android.auth.internal.base.repository

import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.error.model.AuthSuiteError
import com.ralleria.android.auth.api.error.model.AuthSuiteException
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import io.reactivex.Single
import java.util.concurrent.CancellationException
import javax.inject.Inject

class NetworkResultMapper @Inject constructor(
    private val errorModelConverter: NetworkErrorModelConverter
) {

    /**
     * Parse [T] to [NetworkErrorModel]
     */
    fun <T> mapToResult(networkAction: Single<T>): Single<OperationResult<T, NetworkErrorModel>> =
        networkAction.map { it.toOperationSuccess<T, NetworkErrorModel>() }
            .onErrorReturn { convertToNetworkError(it) }

    /**
     * Parse [T] to [OperationResult] of [T] and [NetworkErrorModel]
     */
    suspend fun <T> mapToResult(action: suspend () -> T): OperationResult<T, NetworkErrorModel> =
        try {
            action().toOperationSuccess()
        } catch (cancellationException: CancellationException) {
            // Caught before the generic Throwable branch; otherwise a cancelled coroutine would be
            // turned into an error result instead of propagating cancellation.
            throw cancellationException
        } catch (error: Throwable) {
            errorModelConverter.toNetworkErrorUiModel(error).toOperationError()
        }

    /**
     * Parse [T] to [AuthSuiteException]
     */
    suspend fun <T> mapException(action: suspend () -> T): T = try {
        // The action runs inside the try, so anything it throws, including after suspending, is
        // wrapped.
        action()
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (error: Throwable) {
        // Wraps the original throwable together with its converted model, so callers can inspect
        // both.
        throw error.toAuthSuiteException()
    }

    /**
     * Parse [T] to [AuthSuiteException] and raw data
     */
    suspend fun <T> mapRawException(action: suspend () -> T): T = try {
        action()
    } catch (cancellationException: CancellationException) {
        // Same cancellation pass-through as the other suspend wrappers.
        throw cancellationException
    } catch (error: Throwable) {
        throw error.toAuthSuiteExceptionRaw()
    }

    private fun Throwable.toAuthSuiteException(): AuthSuiteException =
        AuthSuiteException(
            AuthSuiteError(
                this,
                errorModelConverter.toNetworkErrorUiModel(this)
            )
        )

    private fun Throwable.toAuthSuiteExceptionRaw(): AuthSuiteException {
        // Converts once and reuses that result for both the model and rawData.
        val rawNetworkErrorModel = errorModelConverter.toRawNetworkErrorUiModel(this)
        return AuthSuiteException(
            AuthSuiteError(
                this,
                rawNetworkErrorModel.networkErrorModel,
                rawNetworkErrorModel.rawData
            )
        )
    }

    /**
     * Parse [T] to [RawNetworkErrorModel]
     */
    fun <T : Any> mapToRawResult(networkAction: Single<RawResponse<T>>): Single<OperationResult<RawResponse<T>, RawNetworkErrorModel>> =
        networkAction.map { it.toOperationSuccess<RawResponse<T>, RawNetworkErrorModel>() }
            .onErrorReturn { convertToRawNetworkError(it) }

    /**
     * Parse [T] to [OperationResult] of [T] and [RawNetworkErrorModel]
     */
    suspend fun <T : Any> mapToRawResult(action: suspend () -> RawResponse<T>): OperationResult<RawResponse<T>, RawNetworkErrorModel> =
        try {
            action().toOperationSuccess()
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (error: Throwable) {
            // Failures become an error result holding the raw model, which includes both the
            // network error model and the raw data.
            errorModelConverter.toRawNetworkErrorUiModel(error).toOperationError()
        }

    /**
     * Used from onErrorReturn, so a failed Single emits this as a normal success value instead of
     * signalling an error; the Nothing success type lets one error result stand in for any T.
     */
    private fun <T> convertToNetworkError(error: Throwable): OperationResult<T, NetworkErrorModel> =
        errorModelConverter.toNetworkErrorUiModel(error).toOperationError<Nothing, NetworkErrorModel>()

    /**
     * Raw counterpart used by the Single form of mapToRawResult, with the same Nothing success
     * typing.
     */
    private fun <T : Any> convertToRawNetworkError(error: Throwable): OperationResult<RawResponse<T>, RawNetworkErrorModel> =
        errorModelConverter.toRawNetworkErrorUiModel(error).toOperationError<Nothing, RawNetworkErrorModel>()
}
