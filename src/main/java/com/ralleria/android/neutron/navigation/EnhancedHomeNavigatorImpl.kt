package com.ralleria.android.neutron.navigation

import com.ralleria.android.neutron.modulesapi.home.HomeNavigator
import javax.inject.Inject

/**
 * The home navigator of the enhanced home screen; the screen navigates through its navigation
 * controller, so this adds no navigation of its own.
 */
class EnhancedHomeNavigatorImpl @Inject constructor() : HomeNavigator
