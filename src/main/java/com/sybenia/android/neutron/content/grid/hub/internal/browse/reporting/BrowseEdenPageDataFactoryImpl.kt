/*
 * Builds the browse screen's reporting page data from the current app configuration. It is tagged
 * with the page name "browse" and the id of whichever screen the configuration lists as BROWSE.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting

import com.ralleria.android.neutron.modulesapi.contetgridhub.BrowseEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.reporting.eden.EdenPageData

import javax.inject.Inject

class BrowseEdenPageDataFactoryImpl @Inject constructor(private val appConfigurationHolder: ReferenceHolder<AppConfiguration>) :
    BrowseEdenPageDataFactory {

    override fun create(): EdenPageData {
        // The configuration is read on every call, not cached; if no BROWSE screen is configured,
        // screenRef is null and no error is raised.
        val screen = appConfigurationHolder.get().screensConfiguration.screens.getScreen(ScreenType.BROWSE)
        return EdenPageData(
            "browse",
            screenRef = screen?.id
        )
    }
}
