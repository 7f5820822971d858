/*
 * Builds a roadblock screen from the onboarding entry of the app configuration. On each request it
 * looks up the onboarding preamble, loads that screen from the repository by its URL and converts
 * the response. Without such an entry it returns a failing Single instead of throwing.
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

internal class RoadblockScreenFromOnboardingScreenProvider(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val repository: StaticEndpointRepository
) : RoadblockScreenProvider {

    override fun provideRoadblockScreen(): Single<RoadblockScreen> {
        // A missing onboarding entry yields Single.error, so subscribers see the failure through
        // onError rather than as an exception thrown at call time.
        return onboardingScreen?.let { onboardingScreen ->
            repository.getScreen(onboardingScreen.url).map { screenResponse ->
                screenResponse.toRoadblockScreen()
            }
        } ?: Single.error(Exception("Failed to provide roadblock screen from onboarding screen: onboarding screen not found"))
    }

    /**
     * This is a getter, not a cached field: the configuration holder is read on every access, so
     * configuration changes made after construction are picked up.
     */
    private val onboardingScreen: ScreenPreamble?
        get() = getScreen(
            screens = appConfigurationHolder.get().screensConfiguration.screens,
            screenType = ScreenType.ONBOARDING
        )
}
