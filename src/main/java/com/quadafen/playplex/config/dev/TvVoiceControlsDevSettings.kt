/*
 * Asks the developer settings whether voice controls are on, given a default.
 */
package com.quadafen.playplex.config.dev

interface TvVoiceControlsDevSettings {
    fun isVoiceControlsEnabled(defaultValue: Boolean): Boolean
}
