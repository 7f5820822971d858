/*
 * Converts a UniversalItem into the older domain models (Episode, SeriesItem, Game, Clip, Promo)
 * and adds helpers that decide detail-screen eligibility, playability, watch progress and a
 * target-entity string. toOldCoreModel picks the converter from entityType. Each converter fills
 * missing optional fields with fixed defaults: empty string, zero, false, empty list, or
 * Ribbon(RibbonType.NONE). toSeriesItem and toClip convert parentPromo back through toOldCoreModel
 * and keep the result only when it is a Promo. getPlaybackInfo combines isPlayable, which relies
 * on containsPlayableContent, with getProgressPercent.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ClipType
import com.quadafen.playplex.domain.model.ClosingCreditsTime
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.ItemDescription
import com.quadafen.playplex.domain.model.Parameters
import com.quadafen.playplex.domain.model.Predicates
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.Ribbon
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.SysRef
import com.quadafen.playplex.domain.model.Timestamp
import com.quadafen.playplex.domain.model.Video
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.utils.PlaybackInfo
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.domain.model.universalitem.toMilliSeconds
import com.sybenia.shared.core.getPercentageRoundingUp

/**
 * Both names are matched against the item's predicates list in toSeriesItem, so they must equal
 * the raw strings sent in that list.
 */
const val DAILY_SERIES = "DailySeries"
const val STREAMABLE = "Streamable"

/**
 * The entity types for which isDetailScreenPresentable returns true; lookup uses the EntityType
 * values' equality, so a subtype not listed here (for example another Event variant) is excluded.
 */
private val properties = setOf(
    EntityType.Series,
    EntityType.Event.OneOffSpecial,
    EntityType.Event.Broadcast,
    EntityType.Event.Main,
    EntityType.Movie,
    EntityType.EditorialCollection.Videos,
    EntityType.EditorialCollection.Content
)

/**
 * Both ShowVideo.Clip and ShowVideo.Live become a Clip, and Undefined yields the shared
 * CoreModel.EMPTY. Every type not named here, such as Series, Movie, Event or EditorialCollection,
 * falls through to toSeriesItem.
 */
fun UniversalItem.toOldCoreModel(): CoreModel {
    return when (entityType) {
        EntityType.ShowVideo.Clip, EntityType.ShowVideo.Live -> toClip()
        EntityType.Episode -> toEpisode()
        EntityType.Game -> toGame()
        EntityType.Promo -> toPromo()
        EntityType.Undefined -> CoreModel.EMPTY
        else -> toSeriesItem()
    }
}

/**
 * Each upNext entry is converted with toEpisode whatever its own entityType. A missing publishDate
 * becomes a DateModel built from timestamp 0, while a missing airDate leaves originalAirDate null
 * through toDateModel.
 */
fun UniversalItem.toEpisode(): Episode {
    return Episode(
        contentRating = contentRating.toOldContentRating(),
        isAuthRequired = authRequired ?: false,
        shortDescription = shortDescription ?: "",
        description = description ?: "",
        duration = duration?.milliseconds ?: 0,
        closingCreditsTime = ClosingCreditsTime(closingCreditsTime?.milliseconds ?: 0, closingCreditsTime?.isCalculated ?: false),
        entityRawName = entityTypeRawName ?: "",
        genres = genres ?: emptyList(),
        episodeAiringOrder = episodeAiringOrder,
        episodeNumber = episodeNumber ?: "",
        id = id ?: "",
        images = images.map { it.toOldImageDomain() },
        links = links?.toOldLinks(),
        mgid = mgid,
        seasonNumber = seasonNumber ?: 0,
        subTitle = subTitle ?: "",
        title = title ?: "",
        parentEntity = parentEntity.toOldParentEntity(),
        ribbon = ribbon?.toOldRibbon(entityType) ?: Ribbon(RibbonType.NONE),
        upNext = upNext?.map { it.toEpisode() } ?: emptyList(),
        playhead = playhead?.toOldPlayhead(),
        videoServiceUrl = videoServiceUrl,
        videoDescriptor = videoDescriptor,
        videoOverlayRecUrl = videoOverlayRecUrl,
        upsellEndCardUrl = upsellEndCardUrl,
        url = url,
        isKidContent = isKidsContent,
        channelId = channelId,
        originalAirDate = toDateModel(airDate),
        hasAudioDescription = hasAudioDescription ?: false,
        hasSubtitles = hasSubtitles ?: false,
        promoResourceLinks = promoResourceLinks?.mapNotNull { it.toOldPromoResourceLink() } ?: emptyList(),
        originalPublishDate = DateModel.CREATOR.fromMilliSecondsTimestamp(publishDate?.timestamp ?: 0)
    )
}

/**
 * Predicates flags come from list membership, e.g. predicates ["Streamable"] gives
 * Predicates(true, false), and a null list gives both false. A missing entityType maps to the old
 * EntityType.UNDEFINED. Each video keeps only its id, defaulting to "", and its converted images,
 * defaulting to an empty list. A parentPromo that converts to anything other than Promo becomes
 * null.
 */
fun UniversalItem.toSeriesItem(): SeriesItem {
    return SeriesItem(
        shortDescription = shortDescription ?: "",
        description = description ?: "",
        duration = duration?.milliseconds ?: 0,
        originalAirDate = toDateModel(airDate),
        closingCreditsTime = ClosingCreditsTime(closingCreditsTime?.milliseconds ?: 0, closingCreditsTime?.isCalculated ?: false),
        productionYear = productionYear ?: "",
        genres = genres ?: emptyList(),
        contentRating = contentRating.toOldContentRating(),
        pinRequired = pinRequired ?: false,
        id = id ?: "",
        mgid = mgid,
        entityType = entityType?.toOldEntityType() ?: com.quadafen.playplex.domain.model.EntityType.UNDEFINED,
        entityRawName = entityTypeRawName ?: "",
        images = images.map { it.toOldImageDomain() },
        links = links?.toOldLinks(),
        sortOrder = sortOrder ?: SortOrder.DEFAULT,
        ribbon = ribbon?.toOldRibbon(entityType) ?: Ribbon(RibbonType.NONE),
        title = title ?: "",
        videos = videos?.map { Video(it.id ?: "", it.images?.map { image -> image.toOldImageDomain() } ?: emptyList()) } ?: emptyList(),
        isAuthRequired = authRequired ?: false,
        playhead = playhead?.toOldPlayhead(),
        startDateTime = Timestamp(startDateTime?.timestamp),
        videoServiceUrl = videoServiceUrl,
        parentEntity = parentEntity.toOldParentEntity(),
        videoOverlayRecUrl = videoOverlayRecUrl,
        upsellEndCardUrl = upsellEndCardUrl,
        url = url,
        sysRefs = sysRefs?.map { SysRef(it.sysName, it.uri, it.sysDescription) },
        parentPromo = parentPromo?.toOldCoreModel() as? Promo,
        isKidContent = isKidsContent,
        continueWatchingUrl = continueWatchingUrl,
        channelId = channelId,
        hasAudioDescription = hasAudioDescription ?: false,
        hasSubtitles = hasSubtitles ?: false,
        promoResourceLinks = promoResourceLinks?.mapNotNull { it.toOldPromoResourceLink() } ?: emptyList(),
        predicates = Predicates(predicates?.contains(STREAMABLE) ?: false, predicates?.contains(DAILY_SERIES) ?: false),
        containsPlayableContent = containsPlayableContent
    )
}

/**
 * The game's url comes from gameUrl, not url, and the key is the mgid; missing id, title and
 * gameUrl become empty strings.
 */
fun UniversalItem.toGame(): Game {
    return Game(
        id = id ?: "",
        title = title ?: "",
        images = images.map { it.toOldImageDomain() },
        url = gameUrl ?: "",
        isAuthRequired = authRequired ?: false,
        key = mgid,
        contentRating = contentRating.toOldContentRating(),
        entityType = entityType.toOldEntityType(),
        parentEntity = parentEntity.toOldParentEntity()
    )
}

/**
 * type is LIVE only for ShowVideo.Live, so every other entityType gives CLIP. Unlike toEpisode,
 * publishDate's timestamp is passed through even when null. In ItemDescription, channelId and
 * channelName fall back to the nested channel's mgid and name. shortTitle is replaced by title
 * only when it is an empty string, so a null shortTitle stays null. upNext entries are converted
 * with toClip.
 */
fun UniversalItem.toClip(): Clip {
    return Clip(
        shortDescription = shortDescription ?: "",
        id = id ?: "",
        images = images.map { it.toOldImageDomain() },
        links = links?.toOldLinks(),
        mgId = mgid,
        isAuthRequired = authRequired ?: false,
        title = title ?: "",
        shortTitle = shortTitle ?: "",
        type = if (entityType == EntityType.ShowVideo.Live) ClipType.LIVE else ClipType.CLIP,
        genres = genres ?: emptyList(),
        duration = duration?.milliseconds ?: 0,
        episodeAiringOrder = episodeAiringOrder,
        seasonNumber = seasonNumber ?: 0,
        parentEntity = parentEntity.toOldParentEntity(),
        key = mgid,
        contentRating = contentRating.toOldContentRating(),
        entityType = entityType.toOldEntityType(),
        entityRawName = entityTypeRawName ?: "",
        originalAirDate = toDateModel(airDate),
        originalPublishDate = DateModel.CREATOR.fromMilliSecondsTimestamp(publishDate?.timestamp),
        upNext = upNext?.map { it.toClip() } ?: emptyList(),
        playhead = playhead?.toOldPlayhead(),
        videoServiceUrl = videoServiceUrl,
        videoDescriptor = videoDescriptor,
        videoOverlayRecUrl = videoOverlayRecUrl,
        upsellEndCardUrl = upsellEndCardUrl,
        itemDescription = ItemDescription(
            channelId = this.channelId ?: this.channel?.mgid,
            channelName = channelName ?: channel?.name,
            shortDescription = this.shortDescription,
            headerText = this.headerText,
            keywords = this.keywords,
            productionYear = this.productionYear,
            episodeAiringOrder = this.episodeAiringOrder,
            episodeNumber = this.episodeNumber,
            seasonNumber = this.seasonNumber,
            shortTitle = this.shortTitle?.ifEmpty { this.title },
            subheaderText = this.subheaderText,
            subTitle = this.subTitle,
            title = this.title,
            skillGroups = this.skillGroups
        ),
        parentPromo = parentPromo?.toOldCoreModel() as? Promo,
        digitalExclusive = digitalExclusive,
        isKidContent = isKidsContent,
        hasAudioDescription = hasAudioDescription ?: false,
        hasSubtitles = hasSubtitles ?: false,
        promoResourceLinks = promoResourceLinks?.mapNotNull { it.toOldPromoResourceLink() } ?: emptyList(),
        currentEpg = currentEpgItem?.toOldCurrentEpg()
    )
}

/**
 * A missing parameters block gives Parameters(false), and a missing url becomes an empty string.
 */
fun UniversalItem.toPromo(): Promo {
    return Promo(
        id = id ?: "",
        mgid = mgid,
        entityType = entityType.toOldEntityType(),
        entityRawName = entityTypeRawName ?: "",
        title = title ?: "",
        description = description ?: "",
        shortDescription = shortDescription ?: "",
        images = images.map { it.toOldImageDomain() },
        url = url ?: "",
        parameters = Parameters(parameters?.massiveUpsellExit ?: false),
        promoResourceLinks = promoResourceLinks?.mapNotNull { it.toOldPromoResourceLink() } ?: emptyList(),
        channelId = channelId
    )
}

/**
 * True only for the types in properties, so episodes, clips, games, promos and undefined items
 * return false.
 */
fun UniversalItem.isDetailScreenPresentable() = this.entityType in properties

/**
 * Only the first rating is examined: if it lacks a typeName the result is null even when a later
 * entry has one, and a null or empty list also gives null.
 */
fun UniversalItem.singleContentRating(): ContentRating? = this.contentRating?.firstOrNull()?.takeIf { it.typeName != null }

/**
 * The distinct JVM name is needed because this function and the UniversalDate.toDateModel
 * extension would otherwise both compile to a static toDateModel(UniversalDate) in the same file
 * class.
 */
@JvmName("toDateModelOrNull")
private fun toDateModel(date: UniversalDate?): DateModel? = date?.let {
    DateModel.CREATOR.fromMilliSecondsTimestamp(it.timestamp)
}

/**
 * The argument form of the call resolves to the private top-level function above, which handles
 * the null check.
 */
fun UniversalDate.toDateModel(): DateModel? = toDateModel(this)

/**
 * Movies and series depend on their flag, with null treated as false. Video collections and every
 * Event subtype always count as playable. Episodes and show videos return false here; isPlayable
 * covers them separately.
 */
fun UniversalItem.containsPlayableContent(): Boolean {
    return when (entityType) {
        EntityType.Movie, EntityType.Series -> containsPlayableContent ?: false
        EntityType.EditorialCollection.Videos -> true
        is EntityType.Event -> true
        else -> false
    }
}

/**
 * Branch order matters: OneOffSpecial is tested before the general Event check, so it yields
 * "special" rather than "event". Game, Promo, Undefined and any other unmatched type give null.
 */
val UniversalItem.containerDetailTargetEntityEden: String?
    get() = when {
        entityType == EntityType.Series -> "series"
        entityType == EntityType.Movie -> "movie"
        entityType == EntityType.Event.OneOffSpecial -> "special"
        entityType is EntityType.Event -> "event"
        entityType is EntityType.EditorialCollection -> "editorial"
        entityType == EntityType.Episode -> "episode"
        entityType is EntityType.ShowVideo -> "clip"
        else -> null
    }

/**
 * Without the JVM name this static method would clash with the property getter, which also takes a
 * UniversalItem and is named getContainerDetailTargetEntityEden on the JVM.
 */
@JvmName("containerDetailTargetEntityEdenOf")
fun UniversalItem.getContainerDetailTargetEntityEden(): String? = containerDetailTargetEntityEden

/**
 * Same value as the property, given its own JVM name to avoid the same signature clash with the
 * getter and the extension above.
 */
@JvmName("containerDetailTargetEntityEdenFor")
fun getContainerDetailTargetEntityEden(universalItem: UniversalItem): String? = universalItem.containerDetailTargetEntityEden

/**
 * Episodes and videos always play; other items play when they hold playable content.
 */
fun UniversalItem.isPlayable(): Boolean =
    entityType == EntityType.Episode || entityType is EntityType.ShowVideo || containsPlayableContent()

/**
 * The watched share of the item, from its playhead and duration; null when either is missing.
 */
fun UniversalItem.getProgressPercent(): Int? {
    // A missing playhead ends the calculation with null before the duration is read.
    val position = playhead?.let { toMilliSeconds(it) } ?: return null
    // A duration of zero or less is treated like a missing one, so the percentage is never
    // computed against a zero length.
    val length = duration?.milliseconds?.takeIf { it > 0 } ?: return null
    // For example, a 30000 ms playhead on a 120000 ms duration gives 25. Any result above 100,
    // such as one from a playhead past the end, is capped at 100.
    return getPercentageRoundingUp(position, length).coerceAtMost(100)
}

/**
 * Items of a continue-watching module always play.
 */
fun UniversalItem.getPlaybackInfo(module: Module) = PlaybackInfo(
    isPlayable = isPlayable() || module.templateType.isContinueWatching(),
    progressPercent = getProgressPercent()
)
