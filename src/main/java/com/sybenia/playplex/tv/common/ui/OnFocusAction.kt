package com.sybenia.playplex.tv.common.ui

// Bit flags describing what happens to a view when it gains focus
private object OnFocusAction {
    const val NONE = 0
    const val SCALE = 1
    const val ELEVATE = 2
    /**
     * ALL combines SCALE and ELEVATE (1 or 2 = 3).
     */
    const val ALL = 3
}
