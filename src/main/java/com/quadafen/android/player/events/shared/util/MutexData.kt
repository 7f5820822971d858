/*
 * Holds one value behind a coroutine Mutex, so set and get never touch it at the same time. Each
 * call suspends while the other holds the lock.
 */
package com.quadafen.android.player.events.shared.util

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexData<TYPE>(initialData: TYPE) {
    private val mutex = Mutex()
    private var data: TYPE = initialData

    suspend fun set(value: TYPE) {
        mutex.withLock {
            data = value
        }
    }

    suspend fun get(): TYPE = mutex.withLock {
        data
    }
}
