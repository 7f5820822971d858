/*
 * Each helper registers an Observer tied to the receiver's lifecycle, so the callback runs only
 * while that owner is active.
 */
package com.sybenia.shared.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, body: (T & Any) -> Unit) {
    liveData.observe(
        this,
        Observer {
            // Null emissions are dropped here, so body never receives null.
            it?.let { body(it) }
        })
}

fun <T> LifecycleOwner.observeNullable(liveData: LiveData<T>, body: (T?) -> Unit) {
    liveData.observe(
        this,
        Observer {
            body(it)
        })
}

fun LifecycleOwner.observeEmptyEvent(liveData: LiveData<out Void?>, body: () -> Unit) {
    liveData.observe(
        this,
        Observer {
            body()
        })
}
