/*
 * Forwards track events to whichever MediaControlsEventListener list was last attached, calling
 * each listener in list order. Until attachListeners runs, the list is empty and both event
 * methods do nothing.
 */
package com.quadafen.android.tracks

import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.android.player.tracks.Track

class ReportHandler {
    private var mediaControlsEventListeners: List<MediaControlsEventListener> =
        emptyList()

    /**
     * Replaces the list rather than appending to it; passing an empty list silences later events.
     */
    fun attachListeners(mediaControlsEventListeners: List<MediaControlsEventListener>) {
        this.mediaControlsEventListeners = mediaControlsEventListeners
    }

    fun trackSelected(type: Track.Type, track: Track) {
        mediaControlsEventListeners.forEach {
            it.trackSelected(
                type,
                getAnalyticsTrackName(track, type),
                track.displayName
            )
        }
    }

    /**
     * Every listener receives a fresh map holding both keys, and either value may be null.
     */
    fun notifyListeners(subtitleTrackName: String?, audioTrackName: String?) {
        mediaControlsEventListeners.forEach { controlsEventListener ->
            controlsEventListener.currentTrackSelectionChanged(
                mapOf(
                    Track.Type.AUDIO to audioTrackName,
                    Track.Type.TEXT to subtitleTrackName
                )
            )
        }
    }

    /**
     * An off subtitle track reports an empty name; every other track, audio included, reports
     * analyticsName.
     */
    private fun getAnalyticsTrackName(track: Track, type: Track.Type): String = if (type == Track.Type.TEXT) {
        if (track.isOff()) {
            ""
        } else {
            track.analyticsName
        }
    } else {
        track.analyticsName
    }
}
