/*
 * Strategy for items without usable live timestamps: playbackInfo completes immediately without
 * emitting any PlaybackInfo.
 */
package com.sybenia.android.neutron.home.grownups.commons.update

import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.quadafen.playplex.main.utils.PlaybackInfo
import io.reactivex.Observable

object NoPlaybackInfoUpdateStrategy : PlaybackInfoUpdateStrategy {

    override val playbackInfo: Observable<PlaybackInfo> = Observable.empty()
}
