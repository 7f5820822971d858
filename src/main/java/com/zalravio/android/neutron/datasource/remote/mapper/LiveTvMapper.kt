/*
 * Builds one LiveTVItem from a channel's live feed. mapFeed picks two items from the feed list and
 * merges them with the feed's own data block. The data block wins for id, title, description,
 * images and channel id, while stream, playhead and video fields come only from the live item.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.LiveTvListFeedAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Ribbon
import com.quadafen.playplex.domain.model.RibbonType
import java.util.Locale
import javax.inject.Inject

/**
 * A channel's live feed holds its stream (a live show video) and its schedule (a tvschedule item).
 * The channel takes its texts and images from the feed and its stream from the live item.
 */
class LiveTvMapper @Inject constructor() {

    fun mapFeed(feed: LiveTvListFeedAPI?): LiveTVItem {
        val data = feed?.data
        val items = data?.items.orEmpty()
        // The live item is the first show video, else the first item of any type. An empty list
        // leaves it null, so every stream field becomes empty or null.
        val live = items.firstOrNull { EntityType.from(it.entityType) == EntityType.SHOW_VIDEO } ?: items.firstOrNull()
        // Matched case-insensitively against TV_SCHEDULE; without a schedule item, the live item's
        // now-on URL is used.
        val schedule = items.firstOrNull { it.entityType?.lowercase(Locale.ROOT) == TV_SCHEDULE }
        // mgId, key and videoMGID all carry the live item's mgid, and the ribbon is fixed to NONE.
        return LiveTVItem(
            id = data?.id ?: live?.id.orEmpty(),
            mgId = live?.mgid.orEmpty(),
            key = live?.mgid.orEmpty(),
            title = data?.title ?: live?.title.orEmpty(),
            description = data?.description ?: live?.description.orEmpty(),
            streamTitle = live?.title.orEmpty(),
            streamDescription = live?.description.orEmpty(),
            scheduleUrl = schedule?.url ?: live?.onAirSchedulesNowOnUrl.orEmpty(),
            images = ImageMapper.map(data?.images ?: live?.images),
            ribbon = Ribbon(RibbonType.NONE),
            streamAuthRequired = live?.authRequired ?: false,
            videoMGID = live?.mgid.orEmpty(),
            playhead = mapPlayhead(live?.playhead),
            entityRawName = live?.entityType.orEmpty(),
            channelId = data?.channelId ?: live?.channelId,
            sysRefs = live?.sysRefs?.map { SysRefMapper.map(it) },
            episodeAiringOrder = live?.episodeAiringOrder,
            isKidContent = live?.isKidsContent,
            videoServiceUrl = live?.videoServiceUrl,
            videoDescriptor = live?.videoDescriptor
        )
    }

    private companion object {
        const val TV_SCHEDULE = "tvschedule"
    }
}
