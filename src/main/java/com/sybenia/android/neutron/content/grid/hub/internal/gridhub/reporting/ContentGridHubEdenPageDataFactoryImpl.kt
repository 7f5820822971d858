/*
 * Builds reporting page data for a content grid hub screen. The view path is fixed by screen type,
 * and the screen id is taken from the current app configuration when a screen of that type exists.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting

import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class ContentGridHubEdenPageDataFactoryImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : ContentGridHubEdenPageDataFactory {

    /**
     * Only the three grid hub types have a path. For any other type this throws, so create never
     * returns page data for it.
     */
    private fun getViewPath(screenType: ScreenType): String = when (screenType) {
        ScreenType.SERIES -> "grid-hub/series-grid-hub"
        ScreenType.MOVIES -> "grid-hub/movies-grid-hub"
        ScreenType.SPECIALS -> "grid-hub/specials-grid-hub"
        else -> throw IllegalArgumentException("Content grid hub does not support $screenType type")
    }

    override fun create(screenType: ScreenType): EdenPageData {
        // Reads the configuration on every call. If no screen of this type is configured,
        // screenRef is null while viewPath is still set.
        val screen = appConfigurationHolder.get().screensConfiguration.screens.getScreen(screenType)

        return EdenPageData(
            viewPath = getViewPath(screenType),
            screenRef = screen?.id
        )
    }
}
