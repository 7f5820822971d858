package com.sybenia.shared.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A live data that holds [initialValue] from the start and never holds null.
 */
fun <T> mutableLiveData(initialValue: T): NonNullMutableLiveData<T> =
    NonNullMutableLiveData<T>().apply { value = initialValue }

/**
 * A live data with no value yet.
 */
fun <T> mutableLiveData(): MutableLiveData<T> = MutableLiveData<T>()

@JvmName("toMutableLiveData")
fun <T> T.mutableLiveData(): NonNullMutableLiveData<T> = mutableLiveData(this)

/**
 * A live data that holds [initialValue], which may be null.
 */
fun <T> nullableMutableLiveData(initialValue: T?): MutableLiveData<T?> = MutableLiveData(initialValue)
