/*
 * Picks the phone or tablet layout class from the configuration's smallest screen width during
 * composition.
 */
package com.zalravio.android.neutron.ds20.ui.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

private const val TABLET_SMALLEST_SCREEN_WIDTH = 600

/**
 * Smallest width ignores orientation, so a landscape phone with smallest width 411 stays PHONE;
 * exactly 600 gives TABLET.
 */
val mobileScreenType: MobileScreenType
    @Composable
    get() =
        if (LocalConfiguration.current.smallestScreenWidthDp < TABLET_SMALLEST_SCREEN_WIDTH) MobileScreenType.PHONE
        else MobileScreenType.TABLET

enum class MobileScreenType {
    PHONE,
    TABLET
}
