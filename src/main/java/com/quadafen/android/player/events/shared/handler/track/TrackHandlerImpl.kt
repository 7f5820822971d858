/*
 * Turns player track events into track events for reporting, and applies the user's track choices
 * to the player. handleTrack first makes one null caption call per cycle. Then, for one event type
 * and subtype only, it reads the audio and subtitle lists, picks the selected tracks and dequeues
 * the pending action to decide which event to build. selectAudioTrack and selectSubtitleTrack save
 * the choice, flag the session cache, enqueue an action and then change the player. clear resets
 * the queue and the forcing flag.
 */
package com.quadafen.android.player.events.shared.handler.track

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.avia.wrapper.track.AviaPlayerTrack
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.TrackEvent
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.tracks.AudioTrackData
import com.quadafen.android.player.events.data.tracks.AudioTrackId
import com.quadafen.android.player.events.data.tracks.AudioTrackIsDefault
import com.quadafen.android.player.events.data.tracks.SubtitleTrackData
import com.quadafen.android.player.events.data.tracks.SubtitleTrackId
import com.quadafen.android.player.events.data.tracks.TrackData
import com.quadafen.android.player.events.data.tracks.TrackRole
import com.quadafen.android.player.events.shared.configuration.PlayerDispatchers
import com.quadafen.android.player.events.shared.util.MutexData
import com.quadafen.android.player.events.shared.util.Queue
import javax.inject.Inject

class TrackHandlerImpl @Inject constructor(
    dispatchers: PlayerDispatchers,
    private val playerTrack: AviaPlayerTrack,
    private val trackStorage: TrackStorage,
    private val trackAccessibility: TrackAccessibility,
    private val deviceLanguage: DeviceLanguage,
) : TrackHandler {

    //todo do we need this logic?
    private val hasTrackInitializationBeenForced = MutexData(false)

    /**
     * Holds the last emitted Loaded event so that an equal one can be dropped.
     */
    private val trackLoadedCache: MutexData<TrackEvent.Loaded<ContentData>?> = MutexData(null)
    /**
     * Refers to the TrackAppSessionCache object itself, so its selected-in-session flags are
     * shared across handler instances, and clear() does not reset them.
     */
    private val trackAppSessionCache: TrackAppSessionCache = TrackAppSessionCache

    /**
     * Pending actions from the select methods, read in order by handleSelection to label the next
     * matching player event.
     */
    private val trackActionQueue = Queue<TrackAction>(dispatchers.io, TrackAction.Loaded)

    override suspend fun handleTrack(
        sessionData: SessionData,
        contentData: ContentData,
        uvpEvent: UVPEvent
    ): TrackEvent<out ContentData>? {
        forceTrackReadyEventToFire()
        return handleSelection(uvpEvent, sessionData, contentData)
    }

    private suspend fun forceTrackReadyEventToFire() {
        // Runs once per clear() cycle: the flag is set after the call and reset only by clear().
        if (hasTrackInitializationBeenForced.get()) return
        playerTrack.setClosedCaptionLanguage(null)
        hasTrackInitializationBeenForced.set(true)
    }

    private suspend fun handleSelection(
        uvpEvent: UVPEvent, sessionData: SessionData, contentData: ContentData
    ): TrackEvent<ContentData>? {
        // Any other type or subtype produces no event and leaves the queue untouched.
        if (uvpEvent.type != 46) return null
        if (uvpEvent.subType != 8) return null
        val audioTracks = playerTrack.getAudioTracks()
        val subtitleTracks = playerTrack.getSubtitleTracks()
        // Audio priority is: a description track if one is requested, then stored id, stored
        // language, device language, the default flag and finally the first track. For example, if
        // the stored id is missing but a track matches the stored language "en", that track is
        // chosen.
        val trackData = TrackData(

            audioTracks = audioTracks,
            subtitleTracks = subtitleTracks,
            selectedAudioTrack = getAudioDescriptionIfRequested(audioTracks) ?: getSelectedTrack(
                audioTracks
            ),
            selectedSubtitleTrack = getCloseCaptionIfRequested(subtitleTracks)
                ?: getSelectedTrack(subtitleTracks),
        )
        return when (trackActionQueue.dequeue()) {
            TrackAction.Audio -> TrackEvent.AudioTrackSelected(
                sessionData = sessionData, contentData = contentData, trackData = trackData
            )

            TrackAction.Subtitle -> TrackEvent.SubtitleTrackSelected(
                sessionData = sessionData, contentData = contentData, trackData = trackData
            )

            TrackAction.Loaded -> {
                val trackLoaded = TrackEvent.Loaded(
                    sessionData = sessionData, contentData = contentData, trackData = trackData
                )
                // A repeat Loaded event equal to the cached one yields null, so the same track
                // state is neither reported nor reapplied twice.
                if (trackLoadedCache.get() == trackLoaded) null
                else {
                    trackLoadedCache.set(trackLoaded)
                    // Pushes the computed choices to the player only on a new Loaded event.
                    setInitialTracks(trackData)
                    trackLoaded
                }
            }
        }
    }

    override suspend fun selectAudioTrack(trackId: AudioTrackId) {
        val audioTracks = playerTrack.getAudioTracks()
        // An id that is not in the current list is ignored.
        val audioTrackToSelect = audioTracks.find { it.id == trackId } ?: return
        val audioTrackSelected = getSelectedTrack(audioTracks)
        val selectedTrackSameAsCurrentSelectedTrack = audioTrackSelected?.id == trackId

        // When description is requested, even reselecting the current track goes through, because
        // the session flag set below stops getAudioDescriptionIfRequested from overriding the
        // user's pick.
        if (audioDescriptionNotRequested() && selectedTrackSameAsCurrentSelectedTrack) return
        saveToStorage(audioTrackToSelect)
        trackAppSessionCache.audioSelectedInSession = true

        // Enqueued before the player change, so the action is queued before the player reports
        // that change.
        trackActionQueue.enqueue(TrackAction.Audio)
        // The player takes a position in the list, so the index comes from the same list returned
        // by getAudioTracks.
        playerTrack.setAudioTrack(audioTracks.indexOf(audioTrackToSelect))
    }

    override suspend fun selectSubtitleTrack(trackId: SubtitleTrackId) {
        val subtitleTracks = playerTrack.getSubtitleTracks()
        val subtitleTrackToSelect = subtitleTracks.find { it.id == trackId } ?: return
        val currentClosedCaptionTrack = getSelectedTrack(subtitleTracks)
        val selectedTrackSameAsCurrentSelectedTrack =
            currentClosedCaptionTrack?.id == trackId

        if (closeCaptionsNotRequested() && selectedTrackSameAsCurrentSelectedTrack) return
        saveToStorage(subtitleTrackToSelect)
        trackAppSessionCache.captionsSelectedInSession = true

        trackActionQueue.enqueue(TrackAction.Subtitle)
        // The off track maps to null, the same value used to force the initial caption event.
        playerTrack.setClosedCaptionLanguage(getLanguageOrOff(subtitleTrackToSelect))
    }

    override suspend fun clear() {
        trackActionQueue.clear()
        hasTrackInitializationBeenForced.set(false)
    }

    private fun setInitialTracks(trackData: TrackData) {
        playerTrack.setAudioTrack(trackData.audioTracks.indexOf(trackData.selectedAudioTrack))
        val selectedSubtitleTrack = trackData.selectedSubtitleTrack ?: return
        // Skip the player update when this caption language is already selected.
        if (playerTrack.getClosedCaptionSelected() == getLanguageOrOff(selectedSubtitleTrack)) return
        playerTrack.setClosedCaptionLanguage(getLanguageOrOff(selectedSubtitleTrack))
    }

    private fun getAudioDescriptionIfRequested(audioTracks: List<AudioTrackData>): AudioTrackData? {
        if (audioDescriptionNotRequested()) return null
        if (trackAppSessionCache.audioSelectedInSession) return null
        // Prefers a description track in the stored audio language, then any description track.
        // With none, the caller falls back to getSelectedTrack.
        return audioTracks.find { track ->
            track.role == TrackRole.DESCRIPTION && track.language == trackStorage.selectedAudioLanguage
        } ?: audioTracks.find { track -> track.role == TrackRole.DESCRIPTION }
    }

    private fun getSelectedTrack(audioTracks: List<AudioTrackData>): AudioTrackData? {
        return audioTracks.find { it.id == trackStorage.selectedAudioTrackId }
            ?: audioTracks.find { it.language == trackStorage.selectedAudioLanguage }
            ?: audioTracks.find { it.language == deviceLanguage.getAudioDeviceLanguage() }
            ?: audioTracks.find { it.isDefault == AudioTrackIsDefault(true) }
            ?: audioTracks.firstOrNull()
    }

    private fun getCloseCaptionIfRequested(closeCaptionTracks: List<SubtitleTrackData>): SubtitleTrackData? {
        if (closeCaptionsNotRequested()) return null
        if (trackAppSessionCache.captionsSelectedInSession) return null

        // Picks a non-off track in the device subtitle language, else the first non-off track, so
        // that captions are turned on when requested.
        return closeCaptionTracks.find { track ->
            track != SubtitleTrackData.OFF_TRACK && track.language == deviceLanguage.getSubtitleLanguage()
        } ?: closeCaptionTracks.find { track -> track != SubtitleTrackData.OFF_TRACK }
    }

    /**
     * Unlike the audio version, this has no device-language or default step: the stored id, then
     * the stored language, then the first track.
     */
    private fun getSelectedTrack(closeCaptionTracks: List<SubtitleTrackData>): SubtitleTrackData? {
        return closeCaptionTracks.find { it.id == trackStorage.selectedSubtitleTrackId }
            ?: closeCaptionTracks.find { it.language == trackStorage.selectedSubtitleLanguage }
            ?: closeCaptionTracks.firstOrNull()
    }

    private fun closeCaptionsNotRequested(): Boolean = !trackAccessibility.isCloseCaptionsRequested()
    private fun audioDescriptionNotRequested(): Boolean =
        !trackAccessibility.isAudioDescriptionRequested()

    private fun saveToStorage(subtitleTrackToSelect: SubtitleTrackData) {
        trackStorage.selectedSubtitleTrackId = subtitleTrackToSelect.id
        trackStorage.selectedSubtitleLanguage = subtitleTrackToSelect.language
    }

    private fun saveToStorage(audioTrackToSelect: AudioTrackData) {
        trackStorage.selectedAudioTrackId = audioTrackToSelect.id
        trackStorage.selectedAudioLanguage = audioTrackToSelect.language
    }

    /**
     * Any track whose language equals OFF_TRACK's language counts as off and yields null.
     */
    private fun getLanguageOrOff(track: SubtitleTrackData) =
        if (track.language != SubtitleTrackData.OFF_TRACK.language) track.language.value else null
}
