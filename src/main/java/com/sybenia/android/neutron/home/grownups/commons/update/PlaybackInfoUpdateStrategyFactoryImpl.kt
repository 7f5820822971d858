/*
 * Chooses how an item's playback info is refreshed. Only a non-null item of type ShowVideo.Live
 * whose current EPG item has both start and end timestamps gets a live strategy. A null item,
 * another type or a missing timestamp yields NoPlaybackInfoUpdateStrategy. The injected
 * LiveTVProgressUpdate singleton is passed to each live strategy created.
 */
package com.sybenia.android.neutron.home.grownups.commons.update

import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class PlaybackInfoUpdateStrategyFactoryImpl @Inject constructor(private val liveTVProgressUpdate: LiveTVProgressUpdate) :
    PlaybackInfoUpdateStrategyFactory {

    override fun create(item: UniversalItem?): PlaybackInfoUpdateStrategy {
        val timestampStart = item
            ?.takeIf { it.entityType == EntityType.ShowVideo.Live }
            ?.currentEpgItem
            ?.start
            ?.timestamp
        val timestampEnd = item
            ?.takeIf { it.entityType == EntityType.ShowVideo.Live }
            ?.currentEpgItem
            ?.end
            ?.timestamp
        return if (timestampStart != null && timestampEnd != null) {
            LiveTvPlaybackInfoUpdateStrategy(timestampStart, timestampEnd, liveTVProgressUpdate)
        } else {
            NoPlaybackInfoUpdateStrategy
        }
    }
}
