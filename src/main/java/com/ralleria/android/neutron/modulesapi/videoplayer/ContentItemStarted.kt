/*
 * Data-free singleton player event signalling that a content item started.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

object ContentItemStarted: VideoPlayerEvent()
