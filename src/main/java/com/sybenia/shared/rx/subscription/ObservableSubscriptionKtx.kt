/*
 * Scheduler shortcuts for Observable that subscribe on the io pool and hand every emission, error
 * and completion to the Android main thread.
 */
package com.sybenia.shared.rx.subscription

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.subscribeOnIoObserveOnMain(): Observable<T> = subscribeOnIo().observeOnMain()

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())

/**
 * Emissions are queued and delivered on the main thread in the order they arrived.
 */
fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
