/*
 * Reads shared fields off any CoreModel by checking its concrete type, so callers need not know
 * which model they hold. Each getter maps the type to its own field where the names differ: mgId
 * on clips and live items, key on games, shortDescription on clips and games. Types that match no
 * branch fall to the else branch. The is-checks run in a fixed order, so a model that matches more
 * than one type takes the first branch. A LIVE clip gets the entity type SHOW_VIDEO, the same as a
 * live TV item.
 */
package com.quadafen.playplex.main.model

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ClipType
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.ItemWithEntityRawName
import com.quadafen.playplex.domain.model.Links
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.ParentEntity
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/*
 * Fields that several core models share, read whatever the model is. A model without the field
 * gives an empty value or null.
 */

fun CoreModel.getEntityType(): EntityType = when (this) {
    is SeriesItem -> entityType
    is Episode -> EntityType.EPISODE
    is Clip -> if (type == ClipType.LIVE) EntityType.SHOW_VIDEO else EntityType.CLIP
    is LiveTVItem -> EntityType.SHOW_VIDEO
    is Game -> entityType
    is Promo -> entityType
    else -> EntityType.UNDEFINED
}

/**
 * A game reports its key as the mgid, and an unmatched model gives an empty string.
 */
fun CoreModel.getMgid(): String = when (this) {
    is SeriesItem -> mgid
    is Episode -> mgid
    is Clip -> mgId
    is LiveTVItem -> mgId
    is Game -> key
    is Promo -> mgid
    else -> ""
}

/**
 * Universal items carry the mgid directly, so no type check is needed.
 */
fun UniversalItem.getMgid(): String = mgid

fun CoreModel.getTitle(): String = when (this) {
    is SeriesItem -> title
    is Episode -> title
    is Clip -> title
    is LiveTVItem -> title
    is Game -> title
    is Promo -> title
    else -> ""
}

/**
 * Clips and games give their short description; the other types give their full one.
 */
fun CoreModel.getDescription(): String = when (this) {
    is SeriesItem -> description
    is Episode -> description
    is Clip -> shortDescription
    is LiveTVItem -> description
    is Game -> shortDescription
    is Promo -> description
    else -> ""
}

/**
 * Live TV items and promos give null here, as do unmatched models.
 */
fun CoreModel.getParentEntity(): ParentEntity? = when (this) {
    is SeriesItem -> parentEntity
    is Episode -> parentEntity
    is Clip -> parentEntity
    is Game -> parentEntity
    else -> null
}

/**
 * Only series, episodes and clips have links; every other model gives null.
 */
fun CoreModel.getLinks(): Links? = when (this) {
    is SeriesItem -> links
    is Episode -> links
    is Clip -> links
    else -> null
}

fun CoreModel.getParentPromo(): Promo? = when (this) {
    is SeriesItem -> parentPromo
    is Episode -> parentPromo
    is Clip -> parentPromo
    is Game -> parentPromo
    is Promo -> parentPromo
    else -> null
}

/**
 * A promo gives its own subheader, and a series reads it from its item description. Any other
 * model gives null.
 */
fun CoreModel.getSubheaderText(): String? = when (this) {
    is Promo -> subheaderText
    else -> (this as? SeriesItem)?.itemDescription?.subheaderText
}

/**
 * Live TV items, promos and unmatched models give an empty short title.
 */
fun CoreModel.getShortTitle(): String = when (this) {
    is SeriesItem -> shortTitle
    is Episode -> shortTitle
    is Clip -> shortTitle
    is Game -> shortTitle
    else -> ""
}

/**
 * A model that does not implement ItemWithEntityRawName, or whose raw name is null, gives an empty
 * string.
 */
fun CoreModel.getEntityRawName(): String = (this as? ItemWithEntityRawName)?.entityRawName.orEmpty()

/**
 * getEntityType always returns EPISODE for an episode, so an episode counts as a movie only when
 * its own isMovie check says so.
 */
fun CoreModel.isMovie(): Boolean = getEntityType() == EntityType.MOVIE || (this as? Episode)?.isMovie() == true

/**
 * As with isMovie, an episode always has the entity type EPISODE, so it is asked through its own
 * isEvent.
 */
fun CoreModel.isEvent(): Boolean = getEntityType() == EntityType.EVENT || (this as? Episode)?.isEvent() == true

fun CoreModel.isEpisode(): Boolean = this is Episode

fun CoreModel.isSpecials(): Boolean = getEntityType() == EntityType.SPECIALS

/**
 * The entity type is first mapped through parentEntityType, so any type whose parent is
 * EDITORIAL_COLLECTION counts as a collection.
 */
fun CoreModel.isCollection(): Boolean =
    EntityType.parentEntityType(getEntityType()) == EntityType.EDITORIAL_COLLECTION

/**
 * Only a series whose predicates say isDailySeries true counts; null predicates give false.
 */
fun CoreModel.isDailySeries(): Boolean = (this as? SeriesItem)?.predicates?.isDailySeries == true

/**
 * Null and the EMPTY model both count as empty.
 */
fun CoreModel?.isNotNullOrEmpty(): Boolean = this != null && this != CoreModel.EMPTY
