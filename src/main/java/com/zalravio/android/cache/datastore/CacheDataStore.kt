/*
 * Wraps a DataStore of Cache values so callers read and write a plain value. Reads unwrap
 * Cache.Data and treat any other state as absent. Writes replace the whole stored Cache.
 */
package com.zalravio.android.cache.datastore

import androidx.datastore.core.DataStore
import com.zalravio.android.cache.datastore.internal.model.Cache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class CacheDataStore<T : Any> internal constructor(
    private val store: DataStore<Cache<T>>
) {
    suspend fun getOrNull(): T? =
        when (val cache = store.data.first()) {
            is Cache.Data -> cache.dataValue
            else -> null
        }

    /**
     * Throws IllegalStateException from checkNotNull when the stored Cache is not Cache.Data, for
     * example right after clearData.
     */
    suspend fun get(): T =
        checkNotNull(
            when (val cache = store.data.first()) {
                is Cache.Data -> cache.dataValue
                else -> null
            }
        )

    /**
     * Non-Data states are skipped rather than emitted as null, so after clearData the flow stays
     * silent until the next updateData.
     */
    fun getData(): Flow<T> = flow {
        store.data.collect {
            if (it is Cache.Data) {
                emit(it.dataValue)
            }
        }
    }

    /**
     * The previous value is ignored, and the Cache just written is returned.
     */
    suspend fun updateData(data: T): Cache<T> = store.updateData {
        Cache.Data(data)
    }

    suspend fun clearData(): Cache<T> = store.updateData {
        Cache.Empty
    }
}
