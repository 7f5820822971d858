/*
 * Holds five non-null Boolean home screen flags with no defaults, so every value must be supplied
 * on construction.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class HomeScreenFlagsAPI(
    val spotlightCarouselEnabled: Boolean,
    val homeScreenScrollMeasurement: Boolean,
    val spotlightSingleEnabled: Boolean,
    val spotlightCollectionEnabled: Boolean,
    val topStickyCharacterNavigationEnabled: Boolean,
)
