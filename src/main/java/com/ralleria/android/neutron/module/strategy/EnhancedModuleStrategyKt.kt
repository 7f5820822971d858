/*
 * Maps a module's cell size and aspect ratio onto one of four enhanced card layouts and size
 * definitions. It derives which card rows to show from whether the module is a live or
 * continue-watching carousel. Every branch applies the same visibility rules.
 */
@file:JvmName("EnhancedModuleStrategyKt")

package com.ralleria.android.neutron.module.strategy

import com.ralleria.android.neutron.R
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ModuleIcon
import com.quadafen.playplex.domain.model.isContinueWatching

fun Module.asEnhancedCarouselStrategy(): EnhancedModuleStrategy {
    // Only CellSize.S selects the standard-width cards; every other cell size falls to the large
    // variants.
    return when (parameters.cellSize) {
        CellSize.S -> {
            // Any aspect ratio other than 2X3 gets the 16x9 layout.
            if (parameters.aspectRatio == AspectRatio.ASPECT_RATIO_2X3) {
                // Logo shows only for live carousels, while title and meta show for live or
                // continue-watching ones; e.g. a continue-watching module yields title and meta
                // on, logo off.
                EnhancedModuleStrategy(
                    defaultAspectRatioImage = R.string.no_aspect_ratio,
                    layout = R.layout.enhanced_module_item_2x3_std,
                    sizeDefinition = EnhancedModuleSizeDefinition.STD_2X3,
                    displayLogo = isLiveCarousel,
                    displayMeta = isContinueWatching || isLiveCarousel,
                    displayTitle = isContinueWatching || isLiveCarousel
                )
            } else {
                EnhancedModuleStrategy(
                    defaultAspectRatioImage = R.string.no_aspect_ratio,
                    layout = R.layout.enhanced_module_item_16x9_std,
                    sizeDefinition = EnhancedModuleSizeDefinition.STD_16X9,
                    displayLogo = isLiveCarousel,
                    displayMeta = isContinueWatching || isLiveCarousel,
                    displayTitle = isContinueWatching || isLiveCarousel
                )
            }
        }
        else -> {
            if (parameters.aspectRatio == AspectRatio.ASPECT_RATIO_2X3) {
                EnhancedModuleStrategy(
                    defaultAspectRatioImage = R.string.no_aspect_ratio,
                    layout = R.layout.enhanced_module_item_2x3_lrg,
                    sizeDefinition = EnhancedModuleSizeDefinition.LRG_2X3,
                    displayLogo = isLiveCarousel,
                    displayMeta = isContinueWatching || isLiveCarousel,
                    displayTitle = isContinueWatching || isLiveCarousel
                )
            } else {
                EnhancedModuleStrategy(
                    defaultAspectRatioImage = R.string.no_aspect_ratio,
                    layout = R.layout.enhanced_module_item_16x9_lrg,
                    sizeDefinition = EnhancedModuleSizeDefinition.LRG_16X9,
                    displayLogo = isLiveCarousel,
                    displayMeta = isContinueWatching || isLiveCarousel,
                    displayTitle = isContinueWatching || isLiveCarousel
                )
            }
        }
    }
}

/**
 * A module counts as live when its icon is LIVE_STREAM.
 */
private val Module.isLiveCarousel: Boolean
    get() = parameters.icon == ModuleIcon.LIVE_STREAM

private val Module.isContinueWatching: Boolean
    get() = templateType.isContinueWatching()
