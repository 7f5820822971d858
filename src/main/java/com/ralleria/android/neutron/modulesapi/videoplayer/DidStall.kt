/*
 * Data-free singleton player event signalling that playback has stalled.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

object DidStall : VideoPlayerEvent()
