package com.ralleria.android.neutron.modulesapi.videoplayer

/**
 * @param complete false when the ad pod was interrupted.
 */
class AdEnded(val complete: Boolean) : VideoPlayerEvent()
