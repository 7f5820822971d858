package com.quadafen.util

import com.sybenia.shared.datetime.CurrentTimeProvider

/**
 * Lets an item through unless it equals ([areItemsEqual]) the last item let through and comes
 * within [debounceMillis] of it.
 */
abstract class Debouncer<T>(
    private val debounceMillis: Long,
    private val currentTimeProvider: CurrentTimeProvider
) {
    private var lastItem: T? = null
    private var lastTime = 0L

    abstract fun areItemsEqual(item1: T, item2: T): Boolean

    fun shouldProcess(item: T): Boolean {
        val now = currentTimeProvider.getCurrentTimeMillis()
        val previous = lastItem
        if (previous != null && areItemsEqual(previous, item) && now - lastTime < debounceMillis) {
            return false
        }
        lastItem = item
        lastTime = now
        return true
    }
}
