/*
 * Gives the ID of the home screen in the app configuration, or null when getScreen finds none. The
 * configuration is read again from the reference holder on every access, so the result follows any
 * replacement of it.
 */
package com.ralleria.android.neutron.commons.reporting

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenPreamble
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen

import javax.inject.Inject

class HomeScreenRefProvider @Inject constructor(
    private val appConfigHolder: ReferenceHolder<AppConfiguration>
) {

    val screenRef: String?
        get() {
            return getScreen(screens, ScreenType.HOME)?.id
        }

    private val screens: List<ScreenPreamble>
        get() = appConfigHolder.get().screensConfiguration.screens
}
