package com.ralleria.android.neutron.player.internal.navigation

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel
import com.ralleria.android.neutron.player.MobilePlayerActivity

/**
 * The recommendations tray's close button leaves the player the way the user's back press does.
 */
internal fun closePlayerCallback(
    activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") recommendationsTrayViewModel: RecommendationsTrayViewModel
) {
    (activity as? MobilePlayerActivity)?.destroyFromUser()
}

/**
 * The player's own back button leaves the player the way the system back press does.
 */
internal fun backButtonCallback(activity: FragmentActivity) {
    (activity as? MobilePlayerActivity)?.destroyFromUser()
}
