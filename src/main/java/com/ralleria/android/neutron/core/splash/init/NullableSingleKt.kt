/*
 * Bridges Maybe to Single by wrapping values in Optional, with empty completion becoming
 * Optional.empty(), then unwraps back to nullable for flatMap.
 */
package com.ralleria.android.neutron.core.splash.init

import com.quadafen.functional.Optional
import io.reactivex.Maybe
import io.reactivex.Single

internal fun <T> Maybe<T>.asNullableSingle(): Single<Optional<T>> {
    val maybe = map { Optional.of(it) }
    return maybe.switchIfEmpty(Single.just(Optional.empty()))
}

internal fun <T, R> Single<Optional<T>>.flatMapNullableValue(mapper: (T?) -> Single<R>): Single<R> {
    return flatMap {
        mapper(it.orElse(null))
    }
}
