/*
 * A VideoPlayerEvent for play, carrying whether the content is live.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

class OnPlay(val isLive: Boolean) : VideoPlayerEvent()
