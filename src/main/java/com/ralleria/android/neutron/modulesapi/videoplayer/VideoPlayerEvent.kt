package com.ralleria.android.neutron.modulesapi.videoplayer

/**
 * An event of the video player; each kind is a subclass in this package.
 */
sealed class VideoPlayerEvent
