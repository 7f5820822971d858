package com.sybenia.android.neutron.player.commons.ui.adapters

/**
 * The margin a view animates from and to, in pixels.
 */
internal data class MarginRange(
    val beginPosition: Int,
    val endPosition: Int,
)
