/*
 * Turns one module's data into what the hub displays: a list of game item view models, an optional
 * title and a layout type. Each item's click comes back through this class, which adds the module
 * before it calls the outer callback.
 */
package com.ralleria.android.neutron.games.hub.internal.items

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

internal class GamesHubModuleViewModel(
    private val gamesHubModuleData: GamesHubModuleData,
    private val onGameClicked: (UniversalItem, GridPosition, Module) -> Unit,
) {

    val itemViewModels: List<GamesHubGameItemViewModel> =
        gamesHubModuleData.games.map { GamesHubGameItemViewModel(it, this::onGameClicked) }

    /**
     * The title is null unless the module's parameters ask to show it and the title is not empty.
     */
    val moduleTitle: String? = if (gamesHubModuleData.module.parameters.showTitle
        && gamesHubModuleData.module.title.isNotEmpty()
    ) {
        gamesHubModuleData.module.title
    } else {
        null
    }

    val displayType: GamesHubModuleDisplayType = when (gamesHubModuleData.module.templateType) {
        TemplateType.FEATURED_GAMES -> GamesHubModuleDisplayType.FEATURED
        else -> GamesHubModuleDisplayType.REGULAR
    }

    private fun onGameClicked(game: UniversalItem, position: GridPosition) {
        onGameClicked.invoke(game, position, gamesHubModuleData.module)
    }

}
