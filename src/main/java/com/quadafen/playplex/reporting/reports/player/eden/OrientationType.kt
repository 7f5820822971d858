/*
 * A closed set of two orientations. Each one holds a lowercase orientation value that is separate
 * from its capitalized toString.
 */
package com.quadafen.playplex.reporting.reports.player.eden

sealed class OrientationType(val orientation: String) {
    /**
     * toString returns "Landscape", while orientation holds "landscape".
     */
    data object Landscape : OrientationType("landscape") {
        override fun toString(): String {
            return "Landscape"
        }
    }

    data object Portrait : OrientationType("portrait") {
        override fun toString(): String {
            return "Portrait"
        }
    }
}
