package com.ralleria.android.neutron.modulesapi.chromecast

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface CastPlaybackFromPlayerScreen {
    /**
     * The item playing on the player screen, null when none is.
     */
    val currentVideoItem: VideoItem?
}
