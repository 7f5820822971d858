package com.quadafen.playplex.domain

import com.quadafen.playplex.domain.model.error.DataSourceException

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Runs the suspend call as a Single on context. A DataSourceException is swapped for its
 * underlying cause, so subscribers see the original error.
 */
internal inline fun <T : Any> rxSingleForDatasource(
    context: CoroutineContext,
    crossinline dataSourceOperation: suspend () -> T
): Single<T> =
    rxSingle(context) {
        try {
            dataSourceOperation()
        } catch (ex: DataSourceException) {
            throw ex.error.cause
        }
    }

/**
 * The Completable form of the same unwrapping, for calls that return Unit.
 */
internal inline fun rxCompletableForDatasource(
    context: CoroutineContext,
    crossinline dataSourceOperation: suspend () -> Unit
): Completable =
    rxCompletable(context) {
        try {
            dataSourceOperation()
        } catch (ex: DataSourceException) {
            throw ex.error.cause
        }
    }

internal fun <T : Any> Flow<T>.asObservableForDataSource(context: CoroutineContext): Observable<T> {
    // Unlike the helpers above, the cause is thrown from a doOnError callback instead of inside
    // the coroutine.
    return this.asObservable(context).doOnError { exception ->
        if (exception is DataSourceException) throw exception.error.cause
    }
}
