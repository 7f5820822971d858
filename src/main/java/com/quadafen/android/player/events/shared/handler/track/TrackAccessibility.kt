package com.quadafen.android.player.events.shared.handler.track

/**
 * The accessibility choices of the device that pick the initial tracks.
 */
interface TrackAccessibility {
    /** Whether the user turned captions on in the system settings. */
    fun isCloseCaptionsRequested(): Boolean

    /** Whether the user asked the system for audio descriptions. */
    fun isAudioDescriptionRequested(): Boolean
}
