package com.ralleria.android.neutron.modulesapi.chromecast.strategy

/**
 * What the player screen shows while its video plays on a cast device.
 */
class CastPlayerState
