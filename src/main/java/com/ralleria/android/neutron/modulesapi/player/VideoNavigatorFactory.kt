package com.ralleria.android.neutron.modulesapi.player

/**
 * Creates the navigators that open the player.
 */
interface VideoNavigatorFactory
