/*
 * Builds the onboarding content by finding the onboarding entry in the app configuration, fetching
 * that screen, and then fetching its avatars and favorite shows together with zipWith. Avatars are
 * required, while favorite shows fall back to an empty list. Failures are reported as an error
 * result with a Unit payload instead of as a failing Single.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.ralleria.android.neutron.modulesapi.onboarding.GetOnboardingScreenUseCase
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.OnboardingScreen
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.Show
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.getModule
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class GetOnboardingScreenUseCaseImpl @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val repository: StaticEndpointRepository
) : GetOnboardingScreenUseCase {
    /**
     * A failure while loading the screen or its avatars is caught by onErrorReturnItem and becomes
     * an error result. A failure from getAppConfigurationUseCase itself sits outside that handler,
     * so it still propagates as an error.
     */
    override fun execute(): Single<OperationResult<OnboardingScreen, Unit>> =
        getAppConfigurationUseCase.executeRx()
            .flatMap { appConfiguration ->
                val screen = appConfiguration.screensConfiguration.screens.getScreen(ScreenType.ONBOARDING)
                // If the configuration has no onboarding entry, no request is made and an error
                // result is emitted straight away.
                if (screen != null) {
                    repository.getScreen(screen.url)
                        .flatMap { screen ->
                            getAvatars(screen).zipWith(getFavoriteShows(screen))
                                .map { (avatars, favoriteShows) ->
                                    OnboardingScreen(avatars, favoriteShows!!).toOperationSuccess<OnboardingScreen, Unit>()
                                }
                        }
                        .onErrorReturnItem(Unit.toOperationError<OnboardingScreen, Unit>())
                } else Single.just(Unit.toOperationError<OnboardingScreen, Unit>())
            }

    /**
     * A missing USER_AVATARS module produces Single.error, so execute turns the whole onboarding
     * load into an error result.
     */
    private fun getAvatars(screen: Screen): Single<List<Image>> =
        screen.getModule(TemplateType.USER_AVATARS)?.let { module ->
            repository.getAvatars(module.dataSource)
        } ?: Single.error(Exception("Avatars module not found in onboarding screen"))

    /**
     * A missing FAVORITE_SHOWS module or a failed request gives an empty list, so onboarding can
     * still succeed without shows.
     */
    private fun getFavoriteShows(screen: Screen): Single<List<Show>> =
        screen.getModule(TemplateType.FAVORITE_SHOWS)?.let { module ->
            repository.getFavoriteShows(module.dataSource.addPageSizeUrlParam(FAVORITE_SHOWS_PAGE_SIZE))
                .onErrorReturnItem(emptyList())
        } ?: Single.just(emptyList())

    private companion object {
        // Sent as the page size on the favorite shows data source URL.
        const val FAVORITE_SHOWS_PAGE_SIZE = 40
    }
}
