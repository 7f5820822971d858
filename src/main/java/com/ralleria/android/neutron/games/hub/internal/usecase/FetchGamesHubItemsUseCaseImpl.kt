/*
 * Loads the games hub content. It first gets the modules configured for the games hub screen, then
 * fetches each module's game items concurrently and pairs every module with its items. awaitAll
 * keeps the module order. Inside coroutineScope, a failure in any fetch cancels the other fetches
 * and is rethrown.
 */
package com.ralleria.android.neutron.games.hub.internal.usecase

import com.ralleria.android.neutron.games.hub.internal.items.GamesHubModuleData
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class FetchGamesHubItemsUseCaseImpl @Inject constructor(
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val fetchGamesHubModuleItemsUseCase: FetchGamesHubModuleItemsUseCaseImpl
) {

    suspend fun execute(): List<GamesHubModuleData> = coroutineScope {
        val modules = getScreenModulesUseCase.execute(ScreenType.GAMES_HUB)

        return@coroutineScope modules
            .map { async { GamesHubModuleData(it, fetchGamesHubModuleItemsUseCase.execute(it)) } }
            .awaitAll()
    }
}
