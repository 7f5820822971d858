/*
 * Builds UniversalItems from core-model objects: a dispatcher picks the converter by runtime type,
 * and each converter copies fields one by one, using the helpers in ConversionExtensions for
 * images, entity types, parent entities, links, playheads and sysRefs. parentPromo is converted
 * recursively with toUniversalItem, so a chain of promos becomes a chain of items. Fields a core
 * type has no counterpart for stay at UniversalItem's defaults.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.ClosingCreditsTimeDuration
import com.quadafen.playplex.domain.model.universalitem.Duration
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.Video
import com.quadafen.playplex.main.model.CoreModel

/**
 * The universal item of any core model; the empty model gives UniversalItem.EMPTY.
 */
fun CoreModel.toUniversalItem(): UniversalItem = when (this) {
    is SeriesItem -> toUniversalItem()
    is Episode -> toUniversalItem()
    is Clip -> toUniversalItem()
    is LiveTVItem -> toUniversalItem()
    is Game -> toUniversalItem()
    is Promo -> toUniversalItem()
    else -> UniversalItem.EMPTY
}

/**
 * Dates become milliseconds inside a UniversalDate that holds null when the core date is missing,
 * and duration is always wrapped as Duration.milliseconds. predicates keeps only the flags that
 * are set, STREAMABLE before DAILY_SERIES; for example, a streamable series that is not daily
 * gives a list holding only STREAMABLE. Each video's mgid becomes the new Video's id.
 */
fun SeriesItem.toUniversalItem() = UniversalItem(
    id = id,
    mgid = mgid,
    title = title,
    shortTitle = shortTitle,
    subTitle = subTitle,
    shortDescription = shortDescription,
    description = description,
    productionYear = productionYear,
    genres = genres,
    entityType = entityType.toNewEntityType(),
    entityTypeRawName = entityRawName,
    publishDate = UniversalDate(originalPublishDate?.toMilliSeconds()),
    airDate = UniversalDate(originalAirDate?.toMilliSeconds()),
    parentEntity = parentEntity.toNewParentEntity(),
    images = images.map { it.toNewImageDomain() },
    duration = Duration(duration),
    closingCreditsTime = closingCreditsTime?.let { ClosingCreditsTimeDuration(it.isCalculated, it.closingCreditsTimeMillis) },
    url = url,
    channelId = channelId,
    contentRating = contentRating.toNewContentRating(),
    pinRequired = pinRequired,
    startDateTime = startDateTime?.let { UniversalDate(it.value) },
    authRequired = isAuthRequired,
    ribbon = ribbon.toNewRibbon(entityType),
    links = links?.toNewLinks(),
    videos = videos.map { Video(it.mgid, it.images.map { image -> image.toNewImageDomain() }) },
    playhead = playhead?.toNewPlayhead(),
    videoServiceUrl = videoServiceUrl,
    videoOverlayRecUrl = videoOverlayRecUrl,
    upsellEndCardUrl = upsellEndCardUrl,
    promoResourceLinks = promoResourceLinks.map { it.toNewPromoResourceLink() },
    predicates = listOfNotNull(STREAMABLE.takeIf { predicates.isStreamable }, DAILY_SERIES.takeIf { predicates.isDailySeries }),
    digitalExclusive = digitalExclusive,
    isKidsContent = isKidContent,
    continueWatchingUrl = continueWatchingUrl,
    sysRefs = sysRefs?.map { it.toNewSysRef() },
    hasAudioDescription = hasAudioDescription,
    hasSubtitles = hasSubtitles,
    count = itemsCount,
    tuneIn = tuneIn,
    containsPlayableContent = containsPlayableContent,
    parentPromo = parentPromo?.toUniversalItem(),
    sortOrder = sortOrder
)

/**
 * The game's key becomes mgid and its url becomes gameUrl rather than url; description, dates,
 * links and sortOrder are not set.
 */
fun Game.toUniversalItem() = UniversalItem(
    id = id,
    mgid = key,
    title = title,
    shortTitle = shortTitle,
    subTitle = subTitle,
    shortDescription = shortDescription,
    entityType = entityType.toNewEntityType(),
    parentEntity = parentEntity.toNewParentEntity(),
    images = images.map { it.toNewImageDomain() },
    gameUrl = url,
    authRequired = isAuthRequired,
    contentRating = contentRating.toNewContentRating(),
    videoServiceUrl = videoServiceUrl,
    parentPromo = parentPromo?.toUniversalItem()
)
