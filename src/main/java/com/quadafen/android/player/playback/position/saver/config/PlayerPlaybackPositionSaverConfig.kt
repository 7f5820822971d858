/*
 * Carries the collection of session supporting types used as the position saver's configuration.
 */
package com.quadafen.android.player.playback.position.saver.config

data class PlayerPlaybackPositionSaverConfig(
    val sessionSupportingTypes: Collection<SessionSupportingType>
)
