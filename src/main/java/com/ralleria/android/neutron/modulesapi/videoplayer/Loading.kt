/*
 * Data-free singleton player event signalling a loading state.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

object Loading: VideoPlayerEvent()
