package com.sybenia.shared.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Observes a LiveData<T>.
 * [sideEffect] will be performed and the data is send to the downstream observers
 */
fun <T> LiveData<T>.withSideEffect(
    sideEffect: (data: T) -> Unit
): LiveData<T> {
    return MediatorLiveData<T>().also { mediatorLiveData ->
        mediatorLiveData.addSource(this) {
            // Set first: setValue notifies active downstream observers synchronously, before
            // sideEffect runs.
            mediatorLiveData.value = it
            sideEffect(it)
        }
    }
}
