/*
 * Keeps the latest tracks, grouped by type, in a reference that starts as an empty map.
 * trackConsumer writes new maps into it, notifyChanges registers listeners on it, and clear
 * empties it.
 */
package com.quadafen.android.player.core

import com.quadafen.android.player.tracks.Track
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.concurrent.SignallingReference
import com.quadafen.functional.Consumer

class VMNTrackController : TrackController {

    private val tracksAvailable: SignallingReference<Map<Track.Type, List<Track>>> =
        SignallingReference(emptyMap())

    val trackConsumer = Consumer<Map<Track.Type, List<Track>>> { tracksAvailable.set(it) }.also {
        tracksAvailable.notify(it)
    }

    override fun notifyChanges(consumer: Consumer<Map<Track.Type, List<Track>>>) {
        tracksAvailable.notify(true, consumer)
    }

    /**
     * This resets to the same empty map the reference starts with, not to null.
     */
    fun clear() {
        tracksAvailable.set(emptyMap())
    }
}
