package com.sybenia.shared.android.recyclerview

/**
 * Tells which adapter positions hold headers (a header takes a row of its own).
 */
interface HeaderChecker {
    fun isHeader(position: Int): Boolean
}
