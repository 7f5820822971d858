/*
 * Adds a Single operator that subscribes to the source again for as long as each emitted value
 * matches a condition. Matching values are turned into a RetryException, and retryWhen
 * resubscribes only on that error.
 */
package com.ralleria.android.auth.internal.base.extensions

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Re-subscribes to the source while the emitted value matches [retryCondition].
 */
internal fun <T> Single<T>.retryWhenValue(retryCondition: (T) -> Boolean): Single<T> =
    flatMap {
        // A matching value becomes a RetryException so that retryWhen resubscribes. Any other
        // error is re-emitted by the handler and ends the stream.
        if (retryCondition(it)) Single.error<T>(RetryException()) else Single.just(it)
    }.retryWhen { errors ->
        errors.flatMap { throwable ->
            if (throwable is RetryException) Flowable.just(throwable) else Flowable.error<Throwable>(throwable)
        }
    }
