/*
 * Marks whether a screen's content depends on a ScreenType (Dynamic) or needs none (Static).
 */
package com.zalravio.android.neutron.navigation.model

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

sealed interface NavBarScreenContentType {
    data class Dynamic(val screenType: ScreenType) : NavBarScreenContentType
    object Static : NavBarScreenContentType
}
