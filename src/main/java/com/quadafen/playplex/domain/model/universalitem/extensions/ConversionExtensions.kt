/*
 * Converts the universal-item model to and from the older core-model classes through pairs of
 * extension functions, one named toOld and one toNew. Going to the core model, nullable strings
 * and numbers become empty or zero and millisecond timestamps become DateModel values; going back,
 * DateModel values become milliseconds again. Image usage types map through one shared list of
 * pairs, while entity types use exhaustive whens in each direction. A round trip is not always
 * lossless: fields the other side lacks are dropped, and several core entity types collapse into
 * one universal type.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.universalitem.CurrentEpg
import com.quadafen.playplex.domain.model.universalitem.CurrentEpgTime
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.Links
import com.quadafen.playplex.domain.model.universalitem.ParentEntity
import com.quadafen.playplex.domain.model.universalitem.Playhead
import com.quadafen.playplex.domain.model.universalitem.SysRef
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import com.quadafen.playplex.domain.model.CurrentEpg as OldCurrentEpg
import com.quadafen.playplex.domain.model.EntityType as OldEntityType
import com.quadafen.playplex.domain.model.Image as OldImage
import com.quadafen.playplex.domain.model.ImageUsageType as OldImageUsageType
import com.quadafen.playplex.domain.model.Links as OldLinks
import com.quadafen.playplex.domain.model.ParentEntity as OldParentEntity
import com.quadafen.playplex.domain.model.Playhead as OldPlayhead
import com.quadafen.playplex.domain.model.SysRef as OldSysRef
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType

/*
 * Conversions between the universal-item model and the older core-model classes.
 */

fun Image.toOldImageDomain() = OldImage(
    id = id.orEmpty(),
    mgid = mgid,
    url = url.orEmpty(),
    imageUsageType = imageUsageType.toOldImageUsageType(),
    title = title,
    aspectRatio = aspectRatio,
    width = width ?: 0,
    height = height ?: 0
)

/**
 * shortId, caption and resizable are not set and keep their null defaults, so an image converted
 * to the core model and back loses them.
 */
fun OldImage.toNewImageDomain() = Image(
    id = id,
    mgid = mgid,
    url = url,
    imageUsageType = imageUsageType.toNewImageUsageType(),
    title = title,
    aspectRatio = aspectRatio,
    width = width,
    height = height
)

/**
 * Scanned linearly in both directions and the first matching pair wins, so one entry serves both
 * toOldImageUsageType and toNewImageUsageType.
 */
private val imageUsageTypes = listOf(
    ImageUsageType.Undefined to OldImageUsageType.UNDEFINED,
    ImageUsageType.Onboarding to OldImageUsageType.ONBOARDING,
    ImageUsageType.Hero to OldImageUsageType.HERO,
    ImageUsageType.Poster to OldImageUsageType.POSTER,
    ImageUsageType.Thumbnail to OldImageUsageType.THUMBNAIL,
    ImageUsageType.HeroLogo to OldImageUsageType.HERO_LOGO,
    ImageUsageType.SpotlightHeroLogo to OldImageUsageType.SPOTLIGHT_HERO_LOGO,
    ImageUsageType.PngPromoButton to OldImageUsageType.PNG_PROMO_BUTTON,
    ImageUsageType.ChannelLogoBrand to OldImageUsageType.CHANNEL_LOGO_BRAND,
    ImageUsageType.ShowLogo to OldImageUsageType.SHOW_LOGO,
    ImageUsageType.ShowCenterLogo to OldImageUsageType.SHOW_CENTER_LOGO,
    ImageUsageType.ButtonDefault to OldImageUsageType.BUTTON_DEFAULT,
    ImageUsageType.ButtonSelected to OldImageUsageType.BUTTON_SELECTED,
    ImageUsageType.CharacterButtonDefault to OldImageUsageType.CHARACTER_BUTTON_DEFAULT,
    ImageUsageType.CharacterButtonSelected to OldImageUsageType.CHARACTER_BUTTON_SELECTED,
    ImageUsageType.Background to OldImageUsageType.BACKGROUND,
    ImageUsageType.GameThumbnail to OldImageUsageType.GAME_THUMBNAIL,
    ImageUsageType.TabletHeader to OldImageUsageType.TABLET_HEADER,
    ImageUsageType.PhoneHeader to OldImageUsageType.PHONE_HEADER,
    ImageUsageType.VideoHubHeaderTablet to OldImageUsageType.VIDEO_HUB_HEADER_TABLET,
    ImageUsageType.VideoHubHeaderPhone to OldImageUsageType.VIDEO_HUB_HEADER_PHONE
)

/**
 * Uses first, which throws NoSuchElementException when this usage type has no pair; every object
 * ImageUsageType now declares has one.
 */
fun ImageUsageType.toOldImageUsageType(): OldImageUsageType =
    imageUsageTypes.first { it.first == this }.second

/**
 * A core constant without a pair falls back to Undefined instead of throwing, unlike the opposite
 * direction.
 */
fun OldImageUsageType.toNewImageUsageType(): ImageUsageType =
    imageUsageTypes.firstOrNull { it.second == this }?.first ?: ImageUsageType.Undefined

/**
 * A missing parent gives ParentEntity.NONE.
 */
fun ParentEntity?.toOldParentEntity(): OldParentEntity = this?.let {
    // it.entityType is never null here because ParentEntity defaults it to Undefined, which maps
    // to UNDEFINED.
    OldParentEntity(
        id = it.id.orEmpty(),
        mgid = it.mgid.orEmpty(),
        type = it.entityType.toOldEntityType(),
        title = it.title.orEmpty()
    )
} ?: OldParentEntity.NONE

/**
 * The core strings are copied as they are, so converting ParentEntity.NONE back gives a
 * ParentEntity value, never null.
 */
fun OldParentEntity.toNewParentEntity() = ParentEntity(
    entityType = type.toNewEntityType(),
    id = id,
    mgid = mgid,
    title = title
)

/**
 * A null seconds becomes 0, and a lastUpdate without a timestamp becomes a null DateModel.
 */
fun Playhead.toOldPlayhead() = OldPlayhead(
    seconds = seconds ?: 0,
    lastUpdate = lastUpdate?.timestamp?.let { DateModel.fromMilliSecondsTimestamp(it) }
)

/**
 * lastUpdate always becomes a UniversalDate object, whose timestamp is null when the core playhead
 * has no update time.
 */
fun OldPlayhead.toNewPlayhead() = Playhead(
    seconds = seconds,
    lastUpdate = UniversalDate(lastUpdate?.toMilliSeconds())
)

/**
 * Carries ten of the sixteen links; episode, showvideo, videoPlayList, movie, category and trailer
 * are dropped.
 */
fun Links.toOldLinks() = OldLinks(
    shortForm = shortForm,
    longForm = longForm,
    clip = clip,
    collection = collection,
    similarContent = similarContent,
    relatedItems = relatedItems,
    screen = screen,
    series = series,
    season = season,
    personContext = personContext
)

/**
 * Sets the same ten links, so the other six stay null after a round trip.
 */
fun OldLinks.toNewLinks() = Links(
    season = season,
    similarContent = similarContent,
    relatedItems = relatedItems,
    collection = collection,
    longForm = longForm,
    shortForm = shortForm,
    clip = clip,
    series = series,
    screen = screen,
    personContext = personContext
)

/**
 * A missing start or end time gives a null DateModel, and a null image list becomes an empty one.
 */
fun CurrentEpg.toOldCurrentEpg() = OldCurrentEpg(
    start = start?.timestamp?.let { DateModel.fromMilliSecondsTimestamp(it) },
    end = end?.timestamp?.let { DateModel.fromMilliSecondsTimestamp(it) },
    title = title,
    images = images?.map { it.toOldImageDomain() } ?: emptyList()
)

/**
 * Only the timestamp of CurrentEpgTime is set, so dateString stays null; the image list is never
 * null here.
 */
fun OldCurrentEpg.toNewCurrentEpg() = CurrentEpg(
    start = start?.let { CurrentEpgTime(timestamp = it.toMilliSeconds()) },
    end = end?.let { CurrentEpgTime(timestamp = it.toMilliSeconds()) },
    title = title,
    images = images.map { it.toNewImageDomain() }
)

/**
 * Arguments are passed by position, so their order must match SysRef's constructor.
 */
fun OldSysRef.toNewSysRef() = SysRef(sysName, uri, sysDescription)

/**
 * The universal-item entity type of the same kind; types with no counterpart give Undefined.
 */
fun OldEntityType.toNewEntityType(): EntityType = when (this) {
    OldEntityType.MOVIE -> EntityType.Movie
    OldEntityType.EPISODE -> EntityType.Episode
    OldEntityType.SERIES -> EntityType.Series
    // SHOW_VIDEO maps to Live, mirroring toOldEntityType's mapping of Live to SHOW_VIDEO.
    OldEntityType.SHOW_VIDEO -> EntityType.ShowVideo.Live
    // Three core types collapse into Clip, so VIDEO and MUSIC_VIDEO come back as CLIP after a
    // round trip.
    OldEntityType.CLIP, OldEntityType.VIDEO, OldEntityType.MUSIC_VIDEO -> EntityType.ShowVideo.Clip
    OldEntityType.EDITORIAL_COLLECTION -> EntityType.EditorialCollection.Videos
    OldEntityType.CONTENT_COLLECTION -> EntityType.EditorialCollection.Content
    // EVENT always becomes Main, so Broadcast cannot be recovered.
    OldEntityType.EVENT -> EntityType.Event.Main
    OldEntityType.SPECIALS -> EntityType.Event.OneOffSpecial
    OldEntityType.FRANCHISE -> EntityType.Franchise
    // GAME_PREROLL is folded into Game and returns as GAME.
    OldEntityType.GAME, OldEntityType.GAME_PREROLL -> EntityType.Game
    OldEntityType.HOME -> EntityType.Home
    OldEntityType.PROMO -> EntityType.Promo
    // Category, Season and TvSchedule are never produced by this mapping.
    OldEntityType.UNDEFINED -> EntityType.Undefined
}
