package com.ralleria.android.neutron.player.contentrating

import com.ralleria.android.neutron.modulesapi.playercommons.contentrating.ContentRatingConfig
import com.quadafen.playplex.domain.model.ContentRating
import com.quadafen.playplex.domain.model.isDefined

/**
 * The rating shows on the player's upper controls when the flavor shows ratings and the item has
 * one.
 */
fun contentRatingVisibilityMapper(config: ContentRatingConfig): (ContentRating) -> Boolean =
    { contentRating -> config.showContentRating && contentRating.isDefined() }

fun contentDescriptionMapper(): (ContentRating) -> String = { it.description }

fun imageUrlMapper(): (ContentRating) -> String = { it.imageUrl.orEmpty() }
