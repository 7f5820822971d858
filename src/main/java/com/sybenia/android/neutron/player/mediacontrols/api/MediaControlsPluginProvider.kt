package com.sybenia.android.neutron.player.mediacontrols.api

import com.quadafen.android.player.controls.MediaControlsPlugin

/**
 * Hands out the media controls plugin of the current player context.
 */
interface MediaControlsPluginProvider {
    val mediaControlsPlugin: MediaControlsPlugin
}
