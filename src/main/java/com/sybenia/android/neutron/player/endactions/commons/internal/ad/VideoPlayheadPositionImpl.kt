/*
 * Decides whether playback is past every ad break reached so far. It compares the current playhead
 * with the start of the most recent ad and checks that no ad is playing. The playhead comes from
 * the resume-watching provider, the last ad start from its own provider, and the playing state
 * from the ads delegate's value. release frees only the last-ad-start provider.
 */
package com.sybenia.android.neutron.player.endactions.commons.internal.ad

import com.ralleria.android.neutron.modulesapi.player.ads.LastAdStartTimeProvider
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VideoPlayheadPositionImpl @Inject constructor(
    private val playheadPositionProvider: PlayheadPositionProvider,
    private val lastAdStartTimeProvider: LastAdStartTimeProvider,
    private val playerAdsDelegate: PlayerAdsDelegate,
) : VideoPlayheadPosition {

    override val afterAllAds: Boolean
        get() {
            // With no known playhead the answer is false rather than an exception.
            val currentPlaying = playheadPositionProvider.currentPositionMillis ?: return false
            val position = TimePosition.make(currentPlaying, TimeUnit.MILLISECONDS)
            // With no ad seen yet, the last ad start counts as zero.
            val lastAdStartTime = lastAdStartTimeProvider.lastAdTimeStart ?: TimePosition.ZERO

            // Only an explicit false passes the final check.
            val isAdPlaying = playerAdsDelegate.isAdPlaying.value
            val areInSameOrGreaterAdBreak = TimePosition.laterOf(lastAdStartTime, position) == position
            val currentPositionAfterLastAd = TimePosition.timeBetween(
                position,
                lastAdStartTime,
                TimeUnit.MILLISECONDS
            )

            return isAdPlaying == false && areInSameOrGreaterAdBreak && currentPositionAfterLastAd < 0
        }

    override fun release() {
        lastAdStartTimeProvider.release()
    }
}
