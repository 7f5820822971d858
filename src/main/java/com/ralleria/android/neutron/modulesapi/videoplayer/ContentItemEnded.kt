package com.ralleria.android.neutron.modulesapi.videoplayer

/**
 * @param complete true when playback reached the end of the item.
 */
class ContentItemEnded(val complete: Boolean) : VideoPlayerEvent()
