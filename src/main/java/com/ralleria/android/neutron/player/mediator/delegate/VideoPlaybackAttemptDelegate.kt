package com.ralleria.android.neutron.player.mediator.delegate

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import timber.log.Timber
import javax.inject.Inject

/**
 * Remembers the video the player was last asked to play, before it has loaded, so a failure to
 * start can be traced to it.
 */
class VideoPlaybackAttemptDelegate @Inject constructor() {

    var attemptedVideoItem: VideoItem? = null
        private set

    fun onAttemptedToPlay(videoItem: VideoItem) {
        attemptedVideoItem = videoItem
        Timber.d("Attempting to play %s", videoItem.mgid)
    }
}
