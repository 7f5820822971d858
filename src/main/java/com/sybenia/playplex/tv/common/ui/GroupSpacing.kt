package com.sybenia.playplex.tv.common.ui

/**
 * Spacing modes of a group.
 */
@Suppress("unused")
internal enum class GroupSpacing(val isDynamic: Boolean) {
    /** Fixed spacing */
    ORIGINAL(false),

    /** Dynamically calculated spacing */
    DYNAMIC(true)
}
