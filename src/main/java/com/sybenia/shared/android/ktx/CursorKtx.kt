package com.sybenia.shared.android.ktx

import android.database.Cursor

fun Cursor.getInt(columnName: String): Int {
    return getInt(getColumnIndexOrThrow(columnName))
}

fun Cursor.getLong(columnName: String): Long {
    return getLong(getColumnIndexOrThrow(columnName))
}

/**
 * A null column value becomes an empty string.
 */
fun Cursor.getString(columnName: String): String {
    return getString(getColumnIndexOrThrow(columnName)).orEmpty()
}

/**
 * Returns true if the cursor is not null and has at least one row.
 */
fun Cursor?.hasRecord() = this != null && this.count > 0

/**
 * Returns a nullable value based on the mapping.
 * The first row is being used and if there isn't a first return null.
 */
fun <T> Cursor.first(mapper: (Cursor) -> T?): T? {
    // Always close the cursor to free resources.
    use {
        // `use` closes the cursor even if the mapper throws.
        if (moveToFirst()) {
            return mapper(this)
        } else {
            return null
        }
    }
}

/**
 * Always starts from the first row and leaves the cursor open, so the caller must close it. An
 * empty cursor gives an empty list.
 */
fun <T> Cursor.toList(mapper: (Cursor) -> T): List<T> {
    val result = mutableListOf<T>()
    if (moveToFirst()) {
        do {
            val mappedResult = mapper(this)
            result.add(mappedResult)
        } while (moveToNext())
    }
    return result
}

fun <T> Cursor.toListClosable(mapper: (Cursor) -> T): List<T> {
    // Closes the cursor after mapping, even on failure.
    this.use { return this.toList(mapper) }
}

// Maps the first row matching the predicate, or returns null if none matches
inline fun <T> Cursor.search(predicate: Cursor.() -> Boolean, mapper: (Cursor) -> T): T? {
    use {
        // The empty check lets moveToFirst's result go unchecked in the loop below.
        if (isEmpty()) return null

        moveToFirst()
        do {
            if (predicate()) return mapper(this)
        } while (moveToNext())

        return null
    }
}

fun Cursor.isEmpty(): Boolean {
    return count == 0
}
