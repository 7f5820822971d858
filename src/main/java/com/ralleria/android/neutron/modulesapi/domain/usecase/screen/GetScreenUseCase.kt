/*
 * Declares suspending use cases that resolve a Screen from either a screen type or a URL string.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.screen

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Screen

interface GetScreenUseCase {

    suspend fun execute(screenType: ScreenType): Screen

    suspend fun execute(url: String): Screen
}
