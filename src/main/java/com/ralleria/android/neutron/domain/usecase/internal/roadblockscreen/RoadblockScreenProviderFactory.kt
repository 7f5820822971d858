/*
 * Chooses which roadblock screen provider to use from the configured screen source type. Each
 * create call builds a new provider. The welcome and onboarding variants share the injected
 * configuration holder and repository, and every other type gets a provider that always fails.
 */
package com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockScreenConfig
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import javax.inject.Inject

class RoadblockScreenProviderFactory @Inject internal constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val repository: StaticEndpointRepository,
    private val roadblockScreenConfig: RoadblockScreenConfig
) {
    internal fun create(): RoadblockScreenProvider {
        // For example, a WELCOME config gives the welcome provider, while any ScreenType other
        // than WELCOME or ONBOARDING falls to the else branch, whose Single always fails.
        return when (roadblockScreenConfig.screenSourceType) {
            ScreenType.WELCOME -> RoadblockScreenFromWelcomeScreenProvider(
                appConfigurationHolder = appConfigurationHolder,
                repository = repository
            )
            ScreenType.ONBOARDING -> RoadblockScreenFromOnboardingScreenProvider(
                appConfigurationHolder = appConfigurationHolder,
                repository = repository
            )
            else -> RoadblockScreenFromUnsupportedScreenProvider()
        }
    }
}
