/*
 * Turns a stream of player events into state for a track-selection overlay: track payloads are
 * picked out of the events, mapped into audio and subtitle item lists and held as StateFlows in
 * the given scope, next to a visibility flag. open() pauses playback before showing the overlay,
 * close() hides it before resuming, and each then notifies the reporter.
 */
package com.quadafen.android.player.tracks.viewmodel.overlay

import com.quadafen.android.player.events.PlaybackApi
import com.quadafen.android.player.events.TrackApi
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.TrackEvent
import com.quadafen.android.player.events.data.tracks.TrackData
import com.quadafen.android.player.tracks.report.TrackReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class TrackSelectionOverlayModel(
    events: Flow<Event<ContentData>>,
    trackApi: TrackApi,
    private val playbackApi: PlaybackApi,
    private val viewModelScope: CoroutineScope,
    private val trackReporter: TrackReporter
) {

    private val requestedOverlayVisibility = MutableStateFlow(false)

    /**
     * A cold flow, so each of the two item StateFlows below runs its own collection of events;
     * events other than TrackEvent are dropped.
     */
    private val overlayTrackEvents: Flow<TrackData> = flow {
        events.collect {
            when (it) {
                is TrackEvent -> {
                    emit(it.trackData)
                }
            }
        }
    }

    /**
     * Lazily starts collecting on the first subscriber and keeps going for the life of the scope;
     * subscribers see an empty list until the first TrackEvent arrives.
     */
    val audioTrackOverlayItem: StateFlow<List<AudioTrackOverlayItem>> =
        overlayTrackEvents.map {
            toAudioTrackOverlayItems(
                it,
                trackApi,
                viewModelScope
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            listOf()
        )

    val subtitleTrackOverlayItem: StateFlow<List<SubtitleTrackOverlayItem>> =
        overlayTrackEvents.map {
            toSubtitleTrackOverlayItems(
                it,
                trackApi,
                viewModelScope
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            listOf()
        )

    /**
     * Mirrors the requested visibility, starting hidden.
     */
    val visible: StateFlow<Boolean> = requestedOverlayVisibility.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        false
    )

    suspend fun open() {
        // Playback is paused before the overlay is marked visible.
        playbackApi.pause(ActionRequestType.Player)
        requestedOverlayVisibility.emit(true)
        trackReporter.onCloseCaptionsButtonClicked()
    }

    suspend fun close() {
        // The overlay is hidden before playback resumes, the reverse of open().
        requestedOverlayVisibility.emit(false)
        playbackApi.play(ActionRequestType.Player)
        trackReporter.onCloseClicked()
    }
}
