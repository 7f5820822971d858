/*
 * Turns a core model into a card model for TV rows. toCardModel picks a handler by the wrapped
 * content type and passes it to one create overload per type; each overload copies only the fields
 * that type carries. Games, empty results and anything unmatched become CardModel.NONE. Two
 * extension properties then choose feature texts based on the card's core model type.
 */
package com.quadafen.playplex.tv.cards

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.CoreModelResult

// Handlers in order: series, live TV, episode, clip, game, promo, empty, fallback.
fun CoreModel.toCardModel(useShortTitle: Boolean = false): CardModel =
    getResult(
        CoreModelResult.whenAny(
            { seriesItem: SeriesItem -> create(seriesItem) },
            { liveTVItem: LiveTVItem -> create(liveTVItem) },
            { episode: Episode -> create(episode, useShortTitle) },
            { clip: Clip -> create(clip, useShortTitle) },
            { CardModel.NONE },
            { promo: Promo -> create(promo) },
            { CardModel.NONE },
            { CardModel.NONE }
        )
    )

/**
 * The ribbon type must be non-null here, or the !! throws a NullPointerException; the same holds
 * for live TV and episodes.
 */
@Suppress("RemoveExplicitTypeArguments")
private fun create(show: SeriesItem): CardModel =
    CardModel(
        coreModel = show,
        description = show.shortDescription,
        images = show.images,
        ribbon = show.ribbon.ribbonType!!,
        title = show.title,
        bottomText = show.originalAirDate,
        timeBadge = show.contentRating.typeName
    )

/**
 * Sets only title, description, images and ribbon, so the other card fields keep their defaults.
 */
private fun create(liveTVItem: LiveTVItem): CardModel =
    CardModel(
        coreModel = liveTVItem,
        title = liveTVItem.title,
        description = liveTVItem.description,
        images = liveTVItem.images,
        ribbon = liveTVItem.ribbon.ribbonType!!
    )

/**
 * The short title is used only when both the flag and hasShortTitle are true; for example,
 * useShortTitle = true with hasShortTitle = false still yields the full title.
 */
@Suppress("RemoveExplicitTypeArguments")
private fun create(episode: Episode, useShortTitle: Boolean = false): CardModel =
    CardModel(
        coreModel = episode,
        title = if (useShortTitle && episode.hasShortTitle) episode.shortTitle else episode.title,
        bottomText = episode.originalAirDate,
        subTitle = episode.subTitle,
        tag = episode.parentEntity.title,
        description = episode.shortDescription,
        images = episode.images,
        ribbon = episode.ribbon.ribbonType!!,
        timeBadge = episode.contentRating.typeName,
        duration = episode.formattedDuration
    )

/**
 * Matches the episode mapping, except that no ribbon is set, so clip cards keep the default
 * ribbon.
 */
@Suppress("RemoveExplicitTypeArguments")
private fun create(clip: Clip, useShortTitle: Boolean = false): CardModel =
    CardModel(
        coreModel = clip,
        title = if (useShortTitle && clip.hasShortTitle) clip.shortTitle else clip.title,
        bottomText = clip.originalAirDate,
        subTitle = clip.subTitle,
        tag = clip.parentEntity.title,
        description = clip.shortDescription,
        images = clip.images,
        timeBadge = clip.contentRating.typeName,
        duration = clip.formattedDuration
    )

/**
 * Promos carry no air date, rating, duration or ribbon.
 */
private fun create(promo: Promo): CardModel =
    CardModel(
        coreModel = promo,
        title = promo.title,
        description = promo.shortDescription,
        images = promo.images
    )

/**
 * Only episodes and clips expose a subtitle; every other card gets an empty string.
 */
val CardModel.featureSubtitle: String
    get() = when (coreModel) {
        is Episode, is Clip -> subTitle
        else -> ""
    }

/**
 * Episodes show their title here, which is the short title if one was chosen during mapping.
 */
val CardModel.featureDescription: String
    get() = if (coreModel is Episode) title else description
