/*
 * A data-free singleton VideoPlayerEvent for progress during an ad.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

object OnProgressAd : VideoPlayerEvent()
