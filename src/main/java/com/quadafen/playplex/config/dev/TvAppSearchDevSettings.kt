/*
 * Asks the developer settings whether TV app search is on, given a default.
 */
package com.quadafen.playplex.config.dev

interface TvAppSearchDevSettings {
    fun isTvAppSearchEnabled(defaultValue: Boolean): Boolean
}
