/*
 * Holds one video's metadata for a view-model scope. initialize stores it and clear drops it.
 * Reading data while nothing is stored throws IllegalStateException.
 */
package com.quadafen.android.player.events.core.handler.lifecycle

import dagger.hilt.android.scopes.ViewModelScoped
import com.quadafen.android.player.events.data.video.GenericVideoMetadata
import javax.inject.Inject

@ViewModelScoped
class VideoLoaderHandler @Inject constructor() {
    private var _data: GenericVideoMetadata? = null
    val data: GenericVideoMetadata
        get() = checkNotNull(_data) { "Core video Has not been initialized." }

    fun initialize(videoMetadata: GenericVideoMetadata) {
        _data = videoMetadata
    }

    fun clear() {
        _data = null
    }
}
