/*
 * Holds a span object with its flags and a range defaulting to -1.
 */
package com.sybenia.shared.android.ktx

data class SpanInfo<out T>(val what: T, val start: Int = -1, val end: Int = -1, val flags: Int) : Any()
