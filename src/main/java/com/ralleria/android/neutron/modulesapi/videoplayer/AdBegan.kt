/*
 * A data-free singleton VideoPlayerEvent marking that an ad began.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

object AdBegan : VideoPlayerEvent()
