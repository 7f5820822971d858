/*
 * Resolves a Screen either from a screen type or directly from a URL, and both paths end in the
 * same repository getScreen call.
 */
package com.ralleria.android.neutron.domain.usecase.internal.screen

import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenUseCase
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.repository.ScreenRepository
import javax.inject.Inject

class GetScreenUseCaseImpl @Inject constructor(
    private val screenRepository: ScreenRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) : GetScreenUseCase {

    override suspend fun execute(screenType: ScreenType): Screen {
        // The configuration is fetched on every call and must come first, because the screen's URL
        // is looked up in its screensConfiguration by type.
        val appConfiguration = getAppConfigurationUseCase.execute()
        val screenUrl = appConfiguration.screensConfiguration.getScreenUrl(screenType)
        return screenRepository.getScreen(screenUrl)
    }

    override suspend fun execute(url: String): Screen = screenRepository.getScreen(url)
}
