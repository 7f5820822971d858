package com.ralleria.android.neutron.player.mediator.delegate

import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import javax.inject.Inject

/**
 * The delegates of the player screen's video player: each registered delegate gets the player's
 * callbacks from then on.
 */
class PlayerDelegates @Inject constructor(
    private val videoPlayer: VMNVideoPlayer
) {
    fun registerDelegate(delegate: VMNPlayerDelegate) {
        videoPlayer.registerDelegate(delegate)
    }
}
