/*
 * Reads and selects the audio and closed-caption tracks of the current screen's player through the
 * engine API, keyed by the injected PlayerId. Setters and count getters pass straight through. The
 * two format getters catch UVPAPIException, log its message and return null instead of throwing,
 * so callers must handle a null format whenever the engine throws.
 */
package com.quadafen.android.player.avia.wrapper.track

import com.galsavio.android.uvp.player.dao.TrackFormat
import com.galsavio.android.uvp.player.uvp_api.UVPAPIException
import com.quadafen.android.player.avia.wrapper.data.AviaApi
import com.quadafen.android.player.avia.wrapper.data.PlayerId
import javax.inject.Inject
import timber.log.Timber

class AviaPlayerTrack @Inject constructor(
    private val aviaApi: AviaApi,
    private val playerId: PlayerId
) {

    fun setClosedCaptionView(viewId: Int) {
        // Both boolean flags are passed as true on every call; what they switch is defined by the
        // engine.
        aviaApi.value.setClosedCaptionView(playerId.value, viewId, true, true)
    }

    fun setClosedCaptionLanguage(language: String?) {
        aviaApi.value.setClosedCaptionSelected(playerId.value, language)
    }

    fun setAudioTrack(index: Int) {
        aviaApi.value.setAudioTrack(playerId.value, index)
    }

    fun getClosedCaptionSelected(): String? {
        return aviaApi.value.getClosedCaptionSelected(playerId.value)
    }


    fun getAudioTrackCount(): Int {
        return aviaApi.value.getAudioTrackCount(
            playerId.value
        )
    }

    fun getClosedCaptionTrackCount(): Int {
        return aviaApi.value.getClosedCaptionTrackCount(playerId.value)
    }

    /**
     * Only UVPAPIException is caught; any other exception still reaches the caller.
     */
    fun getAudioTrackFormat(trackIndex: Int): TrackFormat? {
        try {
            return aviaApi.value.getAudioTrackFormat(playerId.value, trackIndex)
        } catch (e: UVPAPIException) {
            Timber.e("Exception while fetching tracks: ${e.message}")
        }
        return null
    }

    fun getClosedCaptionTrackFormat(trackIndex: Int): TrackFormat? {
        try {
            return aviaApi.value.getClosedCaptionTrackFormat(playerId.value, trackIndex)
        } catch (e: UVPAPIException) {
            Timber.e("Exception while fetching tracks: ${e.message}")
        }
        return null
    }

}
