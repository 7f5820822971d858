/*
 * Supplies a roadblock screen from the welcome entry of the app configuration. It finds the
 * welcome preamble and asks the repository for a roadblock screen at that URL. When the
 * configuration has no welcome entry, it returns a failing Single.
 */
package com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenPreamble
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.domain.model.RoadblockScreen
import io.reactivex.Single

internal class RoadblockScreenFromWelcomeScreenProvider(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val repository: StaticEndpointRepository
) : RoadblockScreenProvider {

    override fun provideRoadblockScreen(): Single<RoadblockScreen> {
        // Unlike the onboarding provider, the repository's getRoadblockScreen already yields a
        // RoadblockScreen, so no response mapping is needed here.
        return welcomeScreen?.let { welcomeScreen ->
            repository.getRoadblockScreen(welcomeScreen.url)
        } ?: Single.error(Exception("Failed to provide roadblock screen from welcome screen: welcome screen not found"))
    }

    /**
     * Re-reads the configuration holder on every access, so the lookup reflects the configuration
     * that is current at that moment.
     */
    private val welcomeScreen: ScreenPreamble?
        get() = getScreen(
            screens = appConfigurationHolder.get().screensConfiguration.screens,
            screenType = ScreenType.WELCOME
        )
}
