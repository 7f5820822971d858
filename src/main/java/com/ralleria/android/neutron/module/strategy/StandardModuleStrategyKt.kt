/*
 * Turns a Module's parameters into a StandardModuleStrategy, which fixes the item layout, default
 * aspect ratio resource, size definition and display flags. The carousel builder picks all of
 * these from the cell size, while the grid builder uses one fixed set. Text for titles and headers
 * is not computed here. It is passed as lambdas that the strategy calls later with the home model,
 * the item and helpers. The conversion keeps an existing StandardModuleStrategy and otherwise
 * copies the shared fields of any other ModuleStrategy.
 */
package com.ralleria.android.neutron.module.strategy

import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.android.util.text.orEmpty
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.commons.HomeModel
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.universalitem.EntityType

/**
 * Only size S supplies the content description, description and title, and only L supplies the
 * header. Other sizes leave these to the constructor defaults.
 */
fun Module.asCarouselStrategy(): StandardModuleStrategy {
    return when (parameters.cellSize) {
        CellSize.S -> {
            // In S, displayDescription follows displayMeta alone, while L also needs
            // showDescription.
            StandardModuleStrategy(
                defaultAspectRatioImage = R.string.carousel_default_image_aspect_ratio_s,
                layout = R.layout.module_item_s,
                sizeDefinition = StandardModuleSizeDefinition.S,
                displayLogo = parameters.showLogo,
                displayMeta = parameters.displayMeta,
                displayDescription = parameters.displayMeta,
                resolveContentDescription = { homeModel: HomeModel -> homeModel.parentTitle.orEmpty() },
                resolveDescription = { homeModel, universalItem, episodeLocalizedSubtitleCreator ->
                    when (val entityType = universalItem?.entityType) {
                        is EntityType.Episode -> {
                            // Built before the visibility check. When hidden it becomes empty
                            // text, as a Series does.
                            val subtitle =
                                episodeLocalizedSubtitleCreator.createLocalizedSubtitle(universalItem)
                            // A missing parent gives null here, which is neither Main nor
                            // OneOffSpecial, so only the GAMES template hides the subtitle. For
                            // example, a Main parent hides it in CONTINUE_WATCHING but shows it in
                            // any other template except GAMES.
                            val parentEntityType = universalItem?.parentEntity?.entityType
                            val isMainEvent = parentEntityType == EntityType.Event.Main
                            // Main events in continue watching, one-off specials and games get no subtitle
                            val showSubtitle =
                                !(templateType == TemplateType.CONTINUE_WATCHING && isMainEvent) &&
                                    parentEntityType != EntityType.Event.OneOffSpecial &&
                                    templateType != TemplateType.GAMES

                            (if (showSubtitle) subtitle else null).orEmpty()
                        }
                        is EntityType.Series -> Text.of("")
                        else -> Text.of(homeModel.title)
                    }
                },
                resolveTitle = { homeModel: HomeModel -> homeModel.title }
            )
        }
        // M never shows the description, whatever displayMeta is.
        CellSize.M -> {
            // No resolvers are passed, so M items get none of S's title or description text and
            // none of L's header.
            StandardModuleStrategy(
                defaultAspectRatioImage = R.string.carousel_default_image_aspect_ratio_m,
                layout = R.layout.module_item_m,
                sizeDefinition = StandardModuleSizeDefinition.M,
                displayLogo = parameters.showLogo,
                displayMeta = parameters.displayMeta,
                displayDescription = false
            )
        }
        // L shows the description only when meta and description are both enabled.
        CellSize.L -> {
            StandardModuleStrategy(
                defaultAspectRatioImage = R.string.carousel_default_image_aspect_ratio_l,
                layout = R.layout.module_item_l,
                sizeDefinition = StandardModuleSizeDefinition.L,
                displayLogo = parameters.showLogo,
                displayMeta = parameters.displayMeta,
                displayDescription = parameters.displayMeta && parameters.showDescription,
                resolveHeader = { homeModel, universalItem, resources, customItemTagProvider ->
                    val itemTag = customItemTagProvider.provide(universalItem)
                    when {
                        // The first true flag wins. If isNewSeries and isNewSeason are both set,
                        // only the new series string is shown. Without flags, the custom tag text
                        // is used, then parentTitle, then empty text.
                        homeModel.ribbon.isNewSeries ->
                            resources.getString(R.string.module_item_new_series)
                        homeModel.ribbon.isNewSeason ->
                            resources.getString(R.string.module_item_new_season)
                        homeModel.ribbon.isNewEpisode ->
                            resources.getString(R.string.module_item_new_episode)
                        else -> itemTag?.get(resources) ?: homeModel.parentTitle.orEmpty()
                    }
                }
            )
        }
        // Other sizes use the M aspect ratio with the S layout
        else -> {
            // displayDescription is not given, so it takes the constructor default, unlike S, M
            // and L, which set it.
            StandardModuleStrategy(
                defaultAspectRatioImage = R.string.carousel_default_image_aspect_ratio_m,
                layout = R.layout.module_item_s,
                sizeDefinition = StandardModuleSizeDefinition.S,
                displayLogo = parameters.showLogo,
                displayMeta = parameters.displayMeta
            )
        }
    }
}

/**
 * cellSize and displayMeta are ignored. Only showLogo comes from the parameters, and everything
 * else uses the constructor defaults.
 */
fun Module.asGridStrategy(): StandardModuleStrategy {
    return StandardModuleStrategy(
        defaultAspectRatioImage = R.string.carousel_default_image_aspect_ratio_m,
        layout = R.layout.module_item_grid,
        sizeDefinition = StandardModuleSizeDefinition.Grid,
        displayLogo = parameters.showLogo
    )
}

fun ModuleStrategy.toStandardModuleStrategy(): StandardModuleStrategy {
    // The safe cast returns the same instance when it is already standard. Otherwise only these
    // six fields are copied, so resolvers and displayDescription fall back to their defaults.
    return this as? StandardModuleStrategy ?: StandardModuleStrategy(
        defaultAspectRatioImage = this.defaultAspectRatioImage,
        layout = this.layout,
        sizeDefinition = this.sizeDefinition,
        displayLogo = this.displayLogo,
        displayMeta = this.displayMeta,
        displayTitle = this.displayTitle
    )
}
