/*
 * Exposes player state, namely the playhead, track controller, current content MGID, whether a
 * content item is present, and the duration, plus autoplay toggles. init, enableAutoPlay and
 * disableAutoPlay default to doing nothing, so implementations override only what they need.
 */
package com.sybenia.android.neutron.player.commons.api

import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.tracks.TrackController

interface VMNVideoPlayerWrapper {

    fun init(vmnVideoPlayer: VMNVideoPlayer) = Unit

    val currentPlayheadPositionMs: Long?

    val getTracksController: TrackController

    val currentContentMgid: MGID?

    val currentContentItemPresent: Boolean

    fun enableAutoPlay() = Unit

    fun disableAutoPlay() = Unit

    val duration: Long

}
