/*
 * Scheduler shortcuts for Maybe that pick the io or computation pool for subscription work and the
 * Android main thread for the success, empty or error signal.
 */
package com.sybenia.shared.rx.subscription

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Maybe<T>.subscribeOnIoObserveOnMain(): Maybe<T> = subscribeOnIo().observeOnMain()

fun <T> Maybe<T>.subscribeOnIo(): Maybe<T> = subscribeOn(Schedulers.io())

/**
 * Uses the bounded computation pool, meant for CPU-bound work rather than blocking io calls.
 */
fun <T> Maybe<T>.subscribeOnComputation(): Maybe<T> = subscribeOn(Schedulers.computation())

fun <T> Maybe<T>.observeOnMain(): Maybe<T> = observeOn(AndroidSchedulers.mainThread())
