/*
 * Mirrors the track controller's per-type track lists into a SignallingReference that starts
 * empty, replacing the whole map on every change notification.
 */
package com.quadafen.android.player.controls.tracks

import com.quadafen.android.player.tracks.Track
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.concurrent.SignallingReference
import com.quadafen.functional.Consumer

class MediaControlsTrackUseCase(
    trackController: TrackController
) : MediaControlsTrackItemHandler {
    private val tracksItems = SignallingReference<Map<Track.Type, List<Track>>>(emptyMap())

    private val consumer = Consumer<Map<Track.Type, List<Track>>> {
        tracksItems.set(it)
    }

    init {
        // Runs after consumer is initialised, since initialisers execute in declaration order.
        trackController.notifyChanges(consumer)
    }

    override val tracks: SignallingReference<Map<Track.Type, List<Track>>> get() = tracksItems
}
