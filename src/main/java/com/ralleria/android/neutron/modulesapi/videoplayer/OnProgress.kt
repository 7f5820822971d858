/*
 * A data-free singleton VideoPlayerEvent for playback progress, distinct from OnProgressAd.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

object OnProgress : VideoPlayerEvent()
