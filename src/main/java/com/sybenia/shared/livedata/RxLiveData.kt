/*
 * Feeds RxJava items into a MutableLiveData. Each subscribe variant only attaches an item consumer
 * that routes values through update, and returns the Disposable that stops the feed.
 */
package com.sybenia.shared.livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Puts each emitted item into [liveData]: at once on the main thread, posted from other threads.
 */
fun <T : Any> Observable<T>.subscribe(liveData: MutableLiveData<in T>): Disposable =
    subscribe { liveData.update(it) }

fun <T : Any> Single<T>.subscribe(liveData: MutableLiveData<in T>): Disposable =
    subscribe { value -> liveData.update(value) }

@JvmName("subscribeObservable")
fun <T : Any> subscribe(source: Observable<T>, liveData: MutableLiveData<in T>): Disposable =
    source.subscribe(liveData)

@JvmName("subscribeSingle")
fun <T : Any> subscribe(source: Single<T>, liveData: MutableLiveData<in T>): Disposable =
    source.subscribe(liveData)

private fun <T> MutableLiveData<in T>.update(value: T) {
    // setValue throws off the main thread. postValue delivers later and keeps only the last of
    // several quick posts, so the calling thread decides which one is used.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(value)
    } else {
        postValue(value)
    }
}
