/*
 * RxJava 2 helpers for combining Singles, Observables and Completables.
 */
package com.sybenia.shared.rx

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

const val SCHEDULER_MAIN_THREAD = "io.reactivex.android.main-thread"

/**
 * Zip waits for both sources, so a result ready after 200 ms with a 1 s timer is emitted at 1 s;
 * an error from either side fails the Single.
 */
fun <T : Any> Single<T>.makeSureTakesAtLeast(duration: Long, unit: TimeUnit): Single<T> =
    zipWith(
        Single.timer(duration, unit),
        BiFunction<T, Long, T> { result, _ -> result }
    )

fun <T : Any> Single<T>.share(): Single<T> {
    // Concurrent subscribers share one upstream subscription; a subscriber arriving after it
    // finishes starts a new one.
    return toObservable().share().singleOrError()
}

/**
 * The Completable is turned into a Unit Single so the zip waits for it to complete; its error
 * fails the result.
 */
fun <T : Any> Single<T>.zipWith(completable: Completable): Single<T> =
    zipWith(
        completable.toSingleDefault(Unit),
        BiFunction<T, Unit, T> { singleResult, _ -> singleResult }
    )

fun <T : Any> Single<T>.startWith(item: T) =
    toObservable().startWith(item)

fun <T : Any> Observable<T>.doOnFirst(onFirst: (value: T) -> Unit): Observable<T> {
    // Each subscription keeps its own flag and subscribes to the source once.
    return Observable.defer<T> {
        var first = true
        doOnNext { if (first) { first = false; onFirst(it) } }
    }
}

/**
 * If the source completes with no match, `singleOrError` emits a `NoSuchElementException`.
 */
fun <T : Any> Observable<T>.firstMatching(predicate: (T) -> Boolean): Single<T> =
    filter { predicate(it) }.take(1).singleOrError()

/**
 * The supplier runs only when the condition is true, so any work done while building the
 * Completable is skipped otherwise.
 */
fun onlyIf(condition: Boolean, completableSupplier: () -> Completable): Completable =
    if (condition) {
        completableSupplier()
    } else {
        Completable.complete()
    }

fun (() -> Completable).onlyIf(condition: Boolean) = onlyIf(condition, this)

/**
 * The condition is read only when the returned Completable is subscribed, once per subscription.
 */
fun onlyIf(conditionSupplier: Single<Boolean>, completableSupplier: () -> Completable): Completable =
    conditionSupplier.flatMapCompletable { condition -> onlyIf(condition, completableSupplier) }

fun completeWithErrorIf(condition: Boolean, throwableSupplier: () -> Throwable): Completable =
    onlyIf(condition) { Completable.error(throwableSupplier()) }

fun Single<Boolean>.not(): Single<Boolean> =
    map { !it }

/**
 * Reading this does nothing with the Disposable and yields `Unit`.
 */
val Disposable.neverDispose: Unit get() = Unit
