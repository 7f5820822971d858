/*
 * Wraps a VMNVideoPlayer to report its current content, position and duration, and to switch
 * play-when-ready on or off. init must run first: every member reads the lateinit player and
 * throws UninitializedPropertyAccessException before it is set. The getters read the player on
 * each access, so their values follow its current state.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.tracks.TrackController
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VMNVideoPlayerWrapperImpl @Inject constructor() : VMNVideoPlayerWrapper {

    private lateinit var videoPlayer: VMNVideoPlayer

    override fun init(vmnVideoPlayer: VMNVideoPlayer) {
        videoPlayer = vmnVideoPlayer
    }

    /**
     * Null when there is no playback state; otherwise the state is read as a content session to
     * get its mgid.
     */
    override val currentContentMgid: MGID?
        get() = (videoPlayer.playbackState.orNull() as VMNContentSession?)?.contentMgid

    override val currentContentItemPresent: Boolean
        get() = videoPlayer.currentContentItem.isPresent

    /**
     * Null when no content item is loaded; otherwise the player's position resolved against that
     * item, in milliseconds.
     */
    override val currentPlayheadPositionMs: Long?
        get() = currentContentItem?.let {
            videoPlayer.position.asAbsolute(it).getPosition(TimeUnit.MILLISECONDS)
        }

    private val currentContentItem: VMNContentItem?
        get() = videoPlayer.currentContentItem.orNull()

    /**
     * Converts the expected duration from seconds to milliseconds, so 90 gives 90000. It falls
     * back to 0 when there is no item or no expected duration.
     */
    override val duration: Long
        get() = currentContentItem?.expectedDurationInSeconds?.orNull()?.let {
            TimeUnit.SECONDS.toMillis(it.toLong())
        } ?: 0L

    override val getTracksController: TrackController
        get() = videoPlayer.tracksController

    override fun enableAutoPlay() {
        videoPlayer.setPlayWhenReady(true)
    }

    override fun disableAutoPlay() {
        videoPlayer.setPlayWhenReady(false)
    }
}
