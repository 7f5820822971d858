package com.sybenia.playplex.tv.common.ui

/**
 * List of group roots.
 */
internal object GroupRoot {
    /**
     * Negative sentinels that step down by one per level upward.
     */
    const val ROOT = -1

    const val PARENT = -2

    const val GRANDPARENT = -3
}
