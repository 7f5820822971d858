/*
 * Defines the track controller contract, with a no-op or empty default for every member, so
 * implementations override only what they need.
 */
package com.quadafen.android.player.tracks

import com.quadafen.functional.Consumer

interface TrackController {

    fun attachMediaControlsEventListeners(listeners: List<MediaControlsEventListener>) {
    }

    fun hold() {
    }

    fun release() {
    }

    /**
     * Instead of never calling back, the default calls the consumer once with an empty map.
     */
    fun notifyChanges(consumer: Consumer<Map<Track.Type, List<Track>>>) {
        consumer.accept(emptyMap())
    }

    fun getCurrentTrack(type: Track.Type): Track {
        return Track.EMPTY
    }

    fun close() {
    }

    fun getDefaultVideoLanguageSubtitles(): Track {
        return Track.EMPTY
    }

    fun getDefaultVideoLanguageAudio(): Track {
        return Track.EMPTY
    }

    fun isLocked() = false

    companion object {
        /**
         * NONE keeps every default: lookups return Track.EMPTY and isLocked is false.
         */
        val NONE: TrackController = object : TrackController {}
    }
}
