/*
 * Builds the Eden page data for the games hub. Each call reads the current app configuration to
 * find the games hub screen and pairs its id with a fixed view path.
 */
package com.ralleria.android.neutron.games.hub.internal.reporting

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class GamesHubPageDataFactory @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {
    fun create(): EdenPageData {
        // If no screen of type GAMES_HUB is configured, this is null and screenRef is sent as null
        // instead of failing.
        val screen = appConfigurationHolder.get().screensConfiguration.screens.getScreen(ScreenType.GAMES_HUB)

        return EdenPageData(
            viewPath = "grid-hub/games-grid-hub",
            screenRef = screen?.id
        )
    }
}
