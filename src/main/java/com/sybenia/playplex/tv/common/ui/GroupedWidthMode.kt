package com.sybenia.playplex.tv.common.ui

/**
 * Width modes of a group.
 */
@Suppress("unused")
internal enum class GroupedWidthMode(val isDynamic: Boolean) {
    /** Fixed group width */
    ORIGINAL(false),

    /** Dynamic group width */
    DYNAMIC(true),

    /** Dynamic group width, aggressive variant */
    AGGRESSIVE(true),
}
