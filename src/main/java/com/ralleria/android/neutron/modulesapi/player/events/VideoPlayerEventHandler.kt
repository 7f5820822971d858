package com.ralleria.android.neutron.modulesapi.player.events

import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.quadafen.android.player.api.VMNPlayerDelegate

/**
 * One object serves as both player delegate and event bus.
 */
interface VideoPlayerEventHandler : VMNPlayerDelegate, VideoPlayerEventBus
