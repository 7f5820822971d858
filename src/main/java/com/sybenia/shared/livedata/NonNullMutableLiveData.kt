/*
 * MutableLiveData variant whose getValue and forever-observers assert non-null with !!, so they
 * throw if the value is unset or null.
 */
package com.sybenia.shared.livedata

import androidx.lifecycle.MutableLiveData

class NonNullMutableLiveData<T> : MutableLiveData<T>() {

    override fun getValue(): T = super.getValue()!!

    fun observeForeverNonNull(observer: (T) -> Unit) {
        observeForever { observer(it!!) }
    }

}
