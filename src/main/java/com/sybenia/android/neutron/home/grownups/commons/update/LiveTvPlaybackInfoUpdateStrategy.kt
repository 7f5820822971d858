/*
 * Adapts LiveTVProgressUpdate to PlaybackInfoUpdateStrategy for one fixed start/end window; the
 * progress stream is built once, when the strategy is constructed.
 */
package com.sybenia.android.neutron.home.grownups.commons.update

import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.quadafen.playplex.main.utils.PlaybackInfo
import io.reactivex.Observable

class LiveTvPlaybackInfoUpdateStrategy(
    startTimestamp: Long,
    endTimestamp: Long,
    liveTVProgressUpdate: LiveTVProgressUpdate
) : PlaybackInfoUpdateStrategy {

    override val playbackInfo: Observable<PlaybackInfo> = liveTVProgressUpdate.register(startTimestamp, endTimestamp)
}
