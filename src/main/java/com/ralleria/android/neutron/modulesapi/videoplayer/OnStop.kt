/*
 * A data-free singleton VideoPlayerEvent marking that playback stopped.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

object OnStop : VideoPlayerEvent()
