/*
 * Works as a mutex-guarded Int counter. Its getAndIncrement reads and bumps the value under one
 * lock.
 */
package com.quadafen.android.player.events.pluto.handler.util

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexIntData(initialData: Int) {
    private val mutex = Mutex()
    private var data : Int = initialData

    suspend fun set(value: Int) {
        mutex.withLock {
            data = value
        }
    }

    suspend fun get(): Int {
        mutex.withLock {
            return data
        }
    }

    suspend fun getAndIncrement(): Int {
        mutex.withLock {
            // This returns the old value, so 0 yields 0 and leaves 1. Concurrent callers therefore
            // never receive the same number.
            return data++
        }
    }
}
