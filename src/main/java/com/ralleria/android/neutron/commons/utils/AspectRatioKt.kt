package com.ralleria.android.neutron.commons.utils

/**
 * Reads an aspect ratio written as "width:height", e.g. "16:9" gives (16, 9). Anything else, or a
 * side that is not a positive number, gives null.
 */
fun toAspectRatioPair(aspectRatio: String): Pair<Int, Int>? {
    val sides = aspectRatio.split(":")
    if (sides.size != 2) return null
    val width = sides[0].trim().toIntOrNull() ?: return null
    val height = sides[1].trim().toIntOrNull() ?: return null
    return if (width > 0 && height > 0) width to height else null
}
