/*
 * Tracks content, ad and ad-pod playback positions from player events so that other code can read
 * them through suspend getters. Each position is held in its own MutexData and starts at zero.
 * onEvent passes every event to four handlers that each match a different event type, so at most
 * one of them changes state for any event. The ad-pod value counts down: it is set from the pod
 * duration when the first ad starts and reduced by each ad progress step, while content progress
 * sets both ad values back to zero.
 */
package com.quadafen.android.player.events.core.handler.time

import dagger.hilt.android.scopes.ViewModelScoped
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.util.MutexData
import com.quadafen.android.player.events.data.advertisement.AdPlaybackPositionInMillis
import com.quadafen.android.player.events.data.advertisement.AdPodPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.NewContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.time.SystemTimeStampInMillis
import javax.inject.Inject
import kotlin.math.abs

@ViewModelScoped
class TimeHandler @Inject constructor(
        private val uvpApiWrapper: UVPAPIWrapper,
        private val videoMetadataContainer: VideoMetadataContainer,
        private val clock: Clock
) {

    private companion object {
        /**
         * Pod position of the first Ad in an Ad pod.
         */
        @Deprecated("This value is not valid use Default Pod position instead.")
        const val FIRST_AD_POD_POSITION = 0
    }

    /**
     * The getters suspend because reads go through MutexData.
     */
    private val _currentContentTime: MutexData<ContentPlaybackPositionInMillis> = MutexData(ContentPlaybackPositionInMillis(0L))
    suspend fun getCurrentContentTime(): ContentPlaybackPositionInMillis = _currentContentTime.get()

    private val _currentAdPodTime: MutexData<AdPodPlaybackPositionInMillis> = MutexData(AdPodPlaybackPositionInMillis(0L))
    suspend fun getCurrentAdPodTime(): AdPodPlaybackPositionInMillis = _currentAdPodTime.get()

    private val _currentAdTime: MutexData<AdPlaybackPositionInMillis> = MutexData(AdPlaybackPositionInMillis(0L))
    suspend fun getCurrentAdTime(): AdPlaybackPositionInMillis = _currentAdTime.get()

    /**
     * Reads the injected clock on every call without locking, so two calls can return different
     * values.
     */
    fun getCurrentSystemTimeStamp() = SystemTimeStampInMillis(clock.currentTimeInMillis())

    suspend fun onEvent(uvpEvent: UVPEvent) {
        handleInitializedEvents(uvpEvent)
        handleCurrentProgress(uvpEvent)
        handleAdEvents(uvpEvent)
        handleClosedEvents(uvpEvent)
    }

    /**
     * Sets content time directly from a seek target by unwrapping its value; the ad and ad-pod
     * times stay as they are.
     */
    suspend fun updateContentTimeWhenSeeking(contentPlaybackPositionInMillis: NewContentPlaybackPositionInMillis) {
        _currentContentTime.set(ContentPlaybackPositionInMillis(contentPlaybackPositionInMillis.value))
    }

    private suspend fun handleInitializedEvents(uvpEvent: UVPEvent) {
        when (uvpEvent.type) {
            // Content time comes from the stored load position in the metadata container, not from
            // the event itself.
            7 -> {
                // Set track time after content is loaded
                _currentContentTime.set(videoMetadataContainer.data.contentLoadedAt)
            }
        }
    }

    private suspend fun handleCurrentProgress(uvpEvent: UVPEvent) {
        when (uvpEvent.type) {
            4 -> {
                // Throws IllegalArgumentException if a type 4 event has no playback position.
                val playbackPosition = requireNotNull(uvpEvent.playbackPosition)
                when (uvpEvent.subType) {
                    30 -> {
                        val previousAdTime = _currentAdTime.get()
                        // The step is unsigned, so moving backwards also reduces the pod time. For
                        // example, a pod time of 30000, a previous ad time of 5000 and a new ad
                        // position of 6000 give a delta of 1000. The pod time becomes 29000 and
                        // the ad time becomes 6000.
                        val deltaTime = abs(previousAdTime.value - playbackPosition.adPosition)

                        _currentAdPodTime.set(
                                AdPodPlaybackPositionInMillis(_currentAdPodTime.get().value - deltaTime)
                        )

                        _currentAdTime.set(
                                AdPlaybackPositionInMillis(playbackPosition.adPosition)
                        )
                    }

                    31 -> {
                        // Content progress means no ad is playing, so both ad values are cleared.
                        _currentContentTime.set(ContentPlaybackPositionInMillis(playbackPosition.contentPosition))
                        _currentAdPodTime.set(AdPodPlaybackPositionInMillis(0L))
                        _currentAdTime.set(AdPlaybackPositionInMillis(0L))
                    }
                }
            }
        }
    }

    private suspend fun handleAdEvents(uvpEvent: UVPEvent) {
        when (uvpEvent.type) {
            1 -> when (uvpEvent.subType) {
                1 -> {
                    // Throws IllegalArgumentException if the wrapper reports no current ad.
                    val ad = requireNotNull(uvpApiWrapper.currentAd)
                    // Use podPos instead of playlistPosition(PlaylistIndex)
                    if (ad.podPos == FIRST_AD_POD_POSITION) {
                        // we can get Ad pod duration now
                        _currentAdPodTime.set(AdPodPlaybackPositionInMillis(uvpApiWrapper.adPodDuration))
                    }
                    // This runs for every ad start, so the first progress delta of a new ad is
                    // measured from zero.
                    _currentAdTime.set(AdPlaybackPositionInMillis(0L))
                }
            }
        }
    }

    private suspend fun handleClosedEvents(uvpEvent: UVPEvent) {
        when (uvpEvent.type) {
            15 -> {
                // Puts all three positions back to the zero values they start with.
                _currentContentTime.set(ContentPlaybackPositionInMillis(0L))
                _currentAdTime.set(AdPlaybackPositionInMillis(0L))
                _currentAdPodTime.set(AdPodPlaybackPositionInMillis(0L))
            }
        }
    }
}
