package com.ralleria.android.neutron.player.internal.navigation

import com.ralleria.android.neutron.modulesapi.player.VideoNavigatorFactory
import javax.inject.Inject

/**
 * The phone player needs no navigator of its own beyond the player screen's; screens open it
 * through their PlayerNavigator.
 */
class VideoNavigatorFactoryImpl @Inject constructor() : VideoNavigatorFactory
