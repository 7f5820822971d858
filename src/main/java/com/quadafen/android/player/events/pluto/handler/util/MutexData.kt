/*
 * Holds a single value behind a coroutine Mutex, so that suspending callers read and replace it
 * one at a time.
 */
package com.quadafen.android.player.events.pluto.handler.util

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

    suspend fun get(): TYPE {
        mutex.withLock {
            // withLock releases the lock even when the block returns early.
            return data
        }
    }
}
