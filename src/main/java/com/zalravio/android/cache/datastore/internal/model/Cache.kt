package com.zalravio.android.cache.datastore.internal.model

/**
 * A sealed class that represents the states of a cached object
 */
sealed class Cache<out T : Any> {
    /**
     * Indicates that there's no data in the cache
     */
    object Empty : Cache<Nothing>()

    /**
     * Indicates that there is valid data in the cache that
     * can be recovered using [dataValue]
     *
     * @property dataValue: The existing cached data
     */
    data class Data<out T : Any>(val dataValue: T) : Cache<T>()
}
