/*
 * Holds flags and settings for a player flavor, and serves as a ContentRatingConfig through its
 * two overridden content-rating flags.
 */
package com.ralleria.android.neutron.modulesapi.player

import com.ralleria.android.neutron.modulesapi.playercommons.contentrating.ContentRatingConfig
import com.quadafen.playplex.domain.model.universalitem.EntityType

/**
 * Only six parameters lack defaults and must be passed; the rest default to false, an empty list,
 * null, a default PlayerAdsConfig, or a 10-second leap.
 */
data class PlayerFlavorConfig(
    override val showContentRating: Boolean,
    override val showContentRatingOnOverlay: Boolean,
    val bentoEnabled: Boolean,
    val youboraEnabled: Boolean = false,
    val showAdMarkers: Boolean,
    val mediagenOverlayEnabled: Boolean,
    val loadingViewsEnabled: Boolean,
    val sessionSupportingTypes: Collection<EntityType> = emptyList(),
    val authErrorViewModelBinding: Int? = null,
    val adsConfig: PlayerAdsConfig = PlayerAdsConfig(),
    val ffRwTimeLeapInSeconds: Long = 10L,
    val alwaysNewestPlayhead: Boolean = false
) : ContentRatingConfig
