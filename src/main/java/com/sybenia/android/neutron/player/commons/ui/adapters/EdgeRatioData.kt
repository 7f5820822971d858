/*
 * Fractions of display size used as start, end and bottom margins.
 */
package com.sybenia.android.neutron.player.commons.ui.adapters

internal data class EdgeRatioData(
    val startEdgeRatio: Float,
    val endEdgeRatio: Float,
    val bottomEdgeRatio: Float
)
