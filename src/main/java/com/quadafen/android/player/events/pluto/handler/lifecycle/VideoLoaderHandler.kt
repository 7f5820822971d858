/*
 * Holds a single PlutoTvVideoMetadata value: initialize stores or replaces it, clear drops it, and
 * reading data before initialize or after clear throws IllegalStateException.
 */
package com.quadafen.android.player.events.pluto.handler.lifecycle

import com.quadafen.android.player.events.data.video.PlutoTvVideoMetadata

import javax.inject.Inject

class VideoLoaderHandler @Inject constructor() {

    private var _data: PlutoTvVideoMetadata? = null
    val data: PlutoTvVideoMetadata
        get() {
            return _data ?: throw IllegalStateException("Pluto video has not been initialized.")
        }

    fun initialize(videoMetadata: PlutoTvVideoMetadata) {
        this._data = videoMetadata
    }

    fun clear() {
        _data = null
    }
}
