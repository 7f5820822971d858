/*
 * Keeps the most recent list of ad break positions sent by the player's ad-breaks signal, and
 * reports the latest of them as the last ad start. The callback is registered during construction,
 * and release unbinds it.
 */
package com.quadafen.android.neutron.player.commons.internal.ads

import com.ralleria.android.neutron.modulesapi.player.ads.LastAdStartTimeProvider
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.functional.Consumer
import com.quadafen.util.time.TimePosition
import javax.inject.Inject

internal class LastAdStartTimeProviderImpl @Inject constructor(
    videoPlayer: VMNVideoPlayer
) : LastAdStartTimeProvider {

    private var adTimePositions: List<TimePosition>? = null

    private val adsPositionsCallback = Consumer<List<TimePosition>> { positions ->
        adTimePositions = positions
    }

    private val adBreaksSignal = videoPlayer.adBreaksSignal
        .also { it.notify(true, adsPositionsCallback) }

    override fun release() {
        adBreaksSignal.unbind(adsPositionsCallback)
    }

    /**
     * This returns null until the first list arrives, and it also returns null when the list is
     * empty.
     */
    override fun getLastAdTimeStart(): TimePosition? = adTimePositions?.maxOrNull()
}
