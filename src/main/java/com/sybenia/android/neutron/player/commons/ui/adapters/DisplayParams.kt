/*
 * Display height and width in pixels, used to compute shrunk-player margins.
 */
package com.sybenia.android.neutron.player.commons.ui.adapters

internal data class DisplayParams(
    val displayHeightInPx: Float,
    val displayWidthInPx: Float
)
