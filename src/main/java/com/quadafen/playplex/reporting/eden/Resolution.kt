/*
 * A width and a height, each stored as an integer value with a free-form unit string.
 */
package com.quadafen.playplex.reporting.eden

data class Resolution(
    val width: Dimension,
    val height: Dimension
) {
    data class Dimension(
        val value: Int,
        val unit: String
    )
}
