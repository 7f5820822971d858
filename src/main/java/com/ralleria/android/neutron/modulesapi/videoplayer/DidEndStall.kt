/*
 * Data-free singleton player event signalling that a stall has ended.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

object DidEndStall : VideoPlayerEvent()
