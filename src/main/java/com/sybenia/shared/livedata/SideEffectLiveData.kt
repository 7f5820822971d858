/*
 * Passes each value this LiveData holds to a callback, using itself as its own mediator source.
 */
package com.sybenia.shared.livedata

import androidx.lifecycle.MediatorLiveData

class SideEffectLiveData<T> : MediatorLiveData<T> {
    constructor(observer: (T) -> Unit) : super() {
        addSource(this) {
            observer(it)
        }
    }

    constructor(initialValue: T, observer: (T) -> Unit) : this(observer) {
        setValue(initialValue)
    }
}
