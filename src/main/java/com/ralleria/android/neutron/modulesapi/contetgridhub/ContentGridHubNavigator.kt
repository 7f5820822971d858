/*
 * Contract for opening the content grid hub screen for a ScreenType. NavOptions are optional and
 * default to null.
 */
package com.ralleria.android.neutron.modulesapi.contetgridhub

import androidx.navigation.NavOptions
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

interface ContentGridHubNavigator {
    fun showContentGridHubScreen(
        screenType: ScreenType,
        menuNavigationOptions: NavOptions? = null
    )
}
