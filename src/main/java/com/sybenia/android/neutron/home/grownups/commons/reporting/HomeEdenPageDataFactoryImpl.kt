/*
 * Builds the Eden page data for the home screen: create reads the current AppConfiguration from
 * the injected holder on every call, looks up the HOME screen entry, and pairs its id with a fixed
 * view path.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.home.HomeEdenPageDataFactory
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class HomeEdenPageDataFactoryImpl @Inject constructor(private val appConfigurationHolder: ReferenceHolder<AppConfiguration>) :
    HomeEdenPageDataFactory {
    override fun create(): EdenPageData {
        val appConfiguration = appConfigurationHolder.get()
        // When the configuration has no HOME screen, screenRef is null and the view path is
        // unchanged.
        val screenId = appConfiguration.screensConfiguration.screens.getScreen(ScreenType.HOME)?.id
        return EdenPageData(
            viewPath = "content/home/home",
            screenRef = screenId
        )
    }
}
