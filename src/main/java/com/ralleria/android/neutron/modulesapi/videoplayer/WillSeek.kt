package com.ralleria.android.neutron.modulesapi.videoplayer

/**
 * @param positionMillis where the seek goes to.
 */
class WillSeek(val positionMillis: Long) : VideoPlayerEvent()
