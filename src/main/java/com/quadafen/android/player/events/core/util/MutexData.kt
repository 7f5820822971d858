/*
 * Holds one value behind a coroutine mutex, so reads and writes from concurrent coroutines are
 * serialised and suspend rather than block.
 */
package com.quadafen.android.player.events.core.util

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MutexData<TYPE>(initialData: TYPE) {
    private val mutex = Mutex()
    private var data = initialData

    suspend fun set(value: TYPE) {
        mutex.withLock {
            data = value
        }
    }

    suspend fun get(): TYPE {
        mutex.withLock {
            // Returning inside withLock releases the lock before the value reaches the caller.
            return data
        }
    }
}
