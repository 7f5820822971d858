package com.ralleria.android.neutron.player.internal.navigation

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.navigation.URLNavigator
import javax.inject.Inject

/**
 * Opens the web pages the player links to (an ad's click-through, a provider's page) from the
 * player screen.
 */
class VideoUrlNavigator @Inject constructor(activity: FragmentActivity) : URLNavigator(activity)
