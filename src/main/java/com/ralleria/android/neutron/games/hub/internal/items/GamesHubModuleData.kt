/*
 * Pairs a module with the games listed under it, as input for one module view model.
 */
package com.ralleria.android.neutron.games.hub.internal.items

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

internal data class GamesHubModuleData(
    val module: Module,
    val games: List<UniversalItem>
)
