package com.quadafen.android.player.events.core.handler.advertisement

import dagger.hilt.android.scopes.ViewModelScoped
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.core.util.MutexData
import com.quadafen.android.player.events.shared.handler.action.NewAbsoluteContentPlaybackPositionInMillis

import javax.inject.Inject

/**
 * Computes playback position that is relative to beginning of video rather than beginning of content
 */
@ViewModelScoped
class AbsolutePositionHandler @Inject constructor(
    private val uvpApiWrapper: UVPAPIWrapper
) {
    private val adPodDurationList = MutexData<List<AdPodDuration>>(
        emptyList()
    )

    suspend fun onEvent(uvpEvent: UVPEvent) {
        handleAdCuePointEvents(uvpEvent)
        handleCloseEvents(uvpEvent)
    }

    suspend fun createAbsolutePosition(newContentPosition: Long): NewAbsoluteContentPlaybackPositionInMillis {
        var position = newContentPosition
        // The comparison uses the running position, so each earlier pod pushes the threshold for
        // later ones. Example: content 100 with pods (50, 30) and (120, 20) gives 130, then 150.
        // An empty list leaves the position unchanged.
        adPodDurationList.get().forEach { duration ->
            if (duration.startTime < position) {
                position += duration.duration
            }
        }
        // Current time + the lengths of all streams to occur currently or previously.
        // Note that this looping algorithm assumes AdPodDurationList is ordered from
        // earliest PxData start time to latest.
        return NewAbsoluteContentPlaybackPositionInMillis(position)
    }

    // Event type 1 with subtype 15 refreshes the ad pod list from the player
    private suspend fun handleAdCuePointEvents(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 1) return
        if (uvpEvent.subType != 15) return
        // Replaces the whole list, not merging, so pods from an earlier cue point are dropped.
        adPodDurationList.set(uvpApiWrapper.getAllAdPodDuration())
    }

    // Event type 27 with subtype 2 clears the ad pod list
    private suspend fun handleCloseEvents(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 27) return
        if (uvpEvent.subType != 2) return
        adPodDurationList.set(emptyList())
    }

    private data class AdPodDuration(val startTime: Long, val duration: Long)

    /**
     * Sorted by start time because createAbsolutePosition needs earliest-first order.
     */
    private fun UVPAPIWrapper.getAllAdPodDuration() = ads
        .map { videoAd ->
            AdPodDuration(
                videoAd.startTime,
                videoAd.duration
            )
        }
        .sortedBy { it.startTime }
}
