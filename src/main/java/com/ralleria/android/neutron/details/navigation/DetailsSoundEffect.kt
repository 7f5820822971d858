package com.ralleria.android.neutron.details.navigation

/**
 * The click sounds of the details screen.
 */
enum class DetailsSoundEffect {
    CLICK_QAB_ITEM,
    CLICK_EPISODES_OR_EXTRAS_ITEM,
    CLICK_SELECT_VIDEO_ITEM
}
