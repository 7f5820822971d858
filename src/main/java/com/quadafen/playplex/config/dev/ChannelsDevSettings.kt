package com.quadafen.playplex.config.dev

/**
 * Developer switches for the Android TV channels; defaultValue applies until one is set.
 */
interface ChannelsDevSettings {
    fun isAppChannelEnabled(defaultValue: Boolean): Boolean

    fun isPlayNextChannelEnabled(defaultValue: Boolean): Boolean
}
