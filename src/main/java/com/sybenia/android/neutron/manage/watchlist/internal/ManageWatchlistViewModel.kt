package com.sybenia.android.neutron.manage.watchlist.internal

/**
 * Adds the key with the given selection state if it is not present yet.
 *
 * @return result of [MutableMap.put] when the key was added, otherwise `null`
 */
internal fun MutableMap<String, Boolean>.putIfNotExists(key: String, value: Boolean): Boolean? =
    if (!containsKey(key)) put(key, value) else null

/**
 * Flips an existing value and returns the previous one; a missing key stays absent and yields
 * null.
 */
internal fun <K> MutableMap<K, Boolean>.reverseSelection(key: K): Boolean? =
    get(key)?.let { put(key, !it) }

/**
 * Keeps every key and only sets each to false, so the map size is unchanged.
 */
internal fun <K> MutableMap<K, Boolean>.resetSelection() {
    keys.forEach { put(it, false) }
}
