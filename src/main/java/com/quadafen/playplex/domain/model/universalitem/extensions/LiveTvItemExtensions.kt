/*
 * Looks up items in a feed by entity type and turns a live TV item into a universal item. Most
 * fields are copied as they are, while playhead, images, entity type, ribbon and system references
 * go through their own mappers.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import com.quadafen.playplex.main.model.getEntityType

/**
 * Returns the first item whose entity type is ShowVideo.Live. It gives null when items is null or
 * nothing matches, and the TvSchedule lookup below behaves the same way.
 */
fun UniversalItemsFeed.getSeriesItemForVideo(): UniversalItem? = items?.find { it.entityType == EntityType.ShowVideo.Live }

fun UniversalItemsFeed.getSeriesItemForTVSchedule(): UniversalItem? = items?.find { it.entityType == EntityType.TvSchedule }

/**
 * getEntityType() is called twice: its converted form becomes entityType, and toNewRibbon receives
 * the unconverted value.
 */
fun LiveTVItem.toUniversalItem() = UniversalItem(
    id = id,
    mgid = mgId,
    title = title,
    playhead = playhead?.toNewPlayhead(),
    images = images.map { it.toNewImageDomain() },
    description = description,
    onAirSchedulesNowOnUrl = scheduleUrl,
    entityType = getEntityType().toNewEntityType(),
    entityTypeRawName = entityRawName,
    ribbon = ribbon.toNewRibbon(getEntityType()),
    channelId = channelId,
    sysRefs = sysRefs?.map { it.toNewSysRef() },
    episodeAiringOrder = episodeAiringOrder,
    isKidsContent = isKidContent,
    videoServiceUrl = videoServiceUrl,
    videoDescriptor = videoDescriptor
)
