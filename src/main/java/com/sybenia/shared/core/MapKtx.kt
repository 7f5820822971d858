/*
 * Key-ordering helpers for maps: checking ascending order, reordering a mutable map in place,
 * building a sorted copy or value list, and inserting while keeping order.
 */
package com.sybenia.shared.core

/**
 * Compares neighbours in iteration order; empty or single-entry maps count as sorted.
 */
fun <K : Comparable<K>, V> Map<K, V>.isSorted(): Boolean =
    asSequence().zipWithNext { current, next -> current.key <= next.key }.all { it }

fun <K : Comparable<K>, V> MutableMap<K, V>.sortByKeys() {
    if (isSorted()) {
        return
    }
    // Entries are copied to pairs before clear, then re-inserted in key order, which only reorders
    // maps that keep insertion order.
    entries
        .sortedBy { it.key }
        .map { it.key to it.value }
        .run {
            clear()
            putAll(this)
        }
}

fun <K : Comparable<K>, V> Map<K, V>.sortedByKeys(
    capacity: Int = size.coerceAtLeast(16)
): Map<K, V> = LinkedHashMap<K, V>(capacity).apply {
    this@sortedByKeys.keys
        .sorted()
        .forEach {
            put(
                it,
                this@sortedByKeys.getValue(it)
            )
        }
}

fun <K : Comparable<K>, V> Map<K, V>.toValuesSortedByKeys(): List<V> =
    entries
        .sortedBy { it.key }
        .map { it.value }


fun <K : Comparable<K>, V> MutableMap<K, V>.setAndSortIfKeysHaveChanged(key: K, value: V) {
    // Only a newly added key can break the ordering
    val keyAdded = !containsKey(key)
    put(key, value)
    if (keyAdded) {
        sortByKeys()
    }
}
