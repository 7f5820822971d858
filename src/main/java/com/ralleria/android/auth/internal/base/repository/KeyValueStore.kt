package com.ralleria.android.auth.internal.base.repository

/**
 * A persistent map of values by key. Setting null removes the key.
 */
interface KeyValueStore<T> {
    fun get(key: String): T?

    fun set(key: String, value: T?)
}
