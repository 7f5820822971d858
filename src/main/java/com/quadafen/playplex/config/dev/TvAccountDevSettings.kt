/*
 * Asks the developer settings whether account settings are on, given a default.
 */
package com.quadafen.playplex.config.dev

interface TvAccountDevSettings {
    fun isAccountSettingsEnabled(defaultValue: Boolean): Boolean
}
