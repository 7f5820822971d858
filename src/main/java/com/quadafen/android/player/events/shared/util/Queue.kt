/*
 * A first-in, first-out buffer that coroutines fill and drain on the given dispatcher, one call at
 * a time under a mutex. dequeue never waits for data: when nothing is queued it returns the
 * fallback element.
 */
package com.quadafen.android.player.events.shared.util

import java.util.LinkedList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class Queue<T>(
    private val dispatcher: CoroutineDispatcher,
    private val defaultEvent: T,
) {

    /**
     * Takes only the storage lock, not the mutex, so it can be read without a coroutine.
     */
    val isEmpty: Boolean
        get() = synchronized(storage) { storage.isEmpty() }

    private val mutex = Mutex()
    private val storage: java.util.Queue<T> = LinkedList()

    suspend fun enqueue(element: T) = withContext(dispatcher) {
        mutex.withLock {
            synchronized(storage) { storage.add(element) }
        }
    }

    suspend fun dequeue(): T = withContext(dispatcher) {
        mutex.withLock {
            // poll returns null on an empty queue, so defaultEvent comes back instead.
            synchronized(storage) { storage.poll() } ?: defaultEvent
        }
    }

    suspend fun clear() {
        withContext(dispatcher) {
            mutex.withLock {
                synchronized(storage) { storage.clear() }
            }
        }
    }
}
