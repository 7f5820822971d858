/*
 * Scheduler shortcuts for Single that run the subscription on the io or computation pool and
 * deliver the single success or error on the Android main thread.
 */
package com.sybenia.shared.rx.subscription

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Single<T>.subscribeOnIoObserveOnMain(): Single<T> = subscribeOnIo().observeOnMain()

fun <T> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

/**
 * The computation pool is bounded, so long blocking work here can starve other CPU-bound tasks.
 */
fun <T> Single<T>.subscribeOnComputation(): Single<T> = subscribeOn(Schedulers.computation())

fun <T> Single<T>.observeOnMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())
