/*
 * Scheduler shortcuts for Completable that run the subscription on the io pool and deliver
 * completion or error on the Android main thread.
 */
package com.sybenia.shared.rx.subscription

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * subscribeOn is applied before observeOn, so upstream work stays on io while terminal events hop
 * to the main thread.
 */
fun Completable.subscribeOnIoObserveOnMain(): Completable = subscribeOnIo().observeOnMain()

fun Completable.subscribeOnIo(): Completable = subscribeOn(Schedulers.io())

fun Completable.observeOnMain(): Completable = observeOn(AndroidSchedulers.mainThread())
