/*
 * Turns RxJava Singles, Completables, suspend calls and Flows into streams of OperationResult, so
 * that failures arrive as error values rather than error signals. The Rx extensions hand the
 * stream to NetworkResultMapper through compose. The builders and the Flow adapter wrap results
 * themselves, using the AuthSuiteException's error model on failure. Raw variants carry
 * RawResponse plus the error's raw data.
 */
package com.ralleria.android.auth.internal.base.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.error.model.AuthSuiteError
import com.ralleria.android.auth.api.error.model.AuthSuiteException
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

fun <T> Single<T>.mapToResult(mapper: NetworkResultMapper): Single<OperationResult<T, NetworkErrorModel>> {
    return compose { mapper.mapToResult(it) }
}

/**
 * toSingleDefault(Unit) gives completion a value, so the Single-based mapper can wrap it; a
 * Completable error still reaches the mapper as a Single error.
 */
fun Completable.mapToResult(mapper: NetworkResultMapper): Single<OperationResult<Unit, NetworkErrorModel>> {
    return this.toSingleDefault(Unit).compose { mapper.mapToResult(it) }
}

fun <T : Any> Single<RawResponse<T>>.mapToRawResult(mapper: NetworkResultMapper): Single<OperationResult<RawResponse<T>, RawNetworkErrorModel>> {
    return compose { mapper.mapToRawResult(it) }
}

private fun <T> createSuccessResult(data: T): OperationResult<T, NetworkErrorModel> =
    data.toOperationSuccess()

private fun <T : Any> createRawSuccessResult(data: RawResponse<T>): OperationResult<RawResponse<T>, RawNetworkErrorModel> =
    data.toOperationSuccess()

/**
 * Only the networkErrorModel becomes the error value; unlike toOperationErrorRaw, the error's
 * rawData is dropped.
 */
private fun <T> mapToOperationError(authSuiteException: AuthSuiteException): OperationResult<T, NetworkErrorModel> =
    authSuiteException.error.networkErrorModel.toOperationError()

private fun <T : Any> toOperationErrorRaw(authSuiteException: AuthSuiteException): OperationResult<RawResponse<T>, RawNetworkErrorModel> {
    val error: AuthSuiteError = authSuiteException.error
    return RawNetworkErrorModel(
        error.rawData,
        error.networkErrorModel
    ).toOperationError()
}

/**
 * rxSingle runs the suspend operation on the given context on each subscription; success and
 * AuthSuiteException failure both become result values, so the Single emits rather than errors.
 */
fun <T : Any> rxSingleForAuthSuite(
    context: CoroutineContext = EmptyCoroutineContext,
    authSuiteOperation: suspend () -> T
): Single<OperationResult<T, NetworkErrorModel>> =
    rxSingle(context) { authSuiteOperation() }
        .map { createSuccessResult(it) }
        .onErrorReturn { mapToOperationError(it as AuthSuiteException) }

/**
 * Same as rxSingleForAuthSuite, except that the error result pairs the error's rawData with its
 * networkErrorModel.
 */
fun <T : Any> rxSingleForAuthSuiteRaw(
    context: CoroutineContext = EmptyCoroutineContext,
    authSuiteOperation: suspend () -> RawResponse<T>
): Single<OperationResult<RawResponse<T>, RawNetworkErrorModel>> =
    rxSingle(context) { authSuiteOperation() }
        .map { createRawSuccessResult(it) }
        .onErrorReturn { toOperationErrorRaw(it as AuthSuiteException) }

/**
 * Each item becomes a success result; catch turns an upstream failure into one final error result,
 * after which the Observable completes instead of erroring.
 */
fun <T> Flow<T>.asNetworkOperationResultObservable(): Observable<OperationResult<T, NetworkErrorModel>> {
    return map {
        createSuccessResult(it)
    }.catch {
        // Upstream failures are expected to be AuthSuiteException and are emitted as an error result
        emit(mapToOperationError<T>(it as AuthSuiteException))
    }.asObservable()
}
