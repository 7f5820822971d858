/*
 * Derives the caption button's state from three inputs: a show or hide request, the allowance flow
 * built from the events, and the latest track event. The combined state is shared eagerly in scope
 * from construction and starts as Invisible. visibility and buttonIcon are both derived from it,
 * and show and hide only flip the request.
 */
package com.quadafen.android.player.tracks.viewmodel.button

import android.view.View
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.TrackEvent
import com.quadafen.android.player.events.data.tracks.SubtitleTrackData
import com.quadafen.android.player.tracks.util.allowedVisibilityFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * The closed captions button: shown when asked for, once the content has tracks and while no ad
 * pod plays; its icon tells live from on-demand content and captions on from off.
 */
class TrackButtonModel(
    scope: CoroutineScope,
    events: Flow<Event<ContentData>>
) {
    private val requested = MutableStateFlow(false)

    /**
     * combine needs a first value from each input, so the state stays Invisible until this flow
     * emits its first track event.
     */
    private val trackEvents: Flow<TrackEvent<*>> = flow { events.collect(TrackEventFilter(this)) }

    /**
     * The leading true keeps the button from being held back before the allowance flow emits for
     * the first time.
     */
    private val allowed: Flow<Boolean> = events.allowedVisibilityFlow().onStart { emit(true) }

    private val state: StateFlow<ButtonState> = combine(requested, allowed, trackEvents) { shown, allowedNow, event ->
        if (shown && allowedNow) {
            // Either of the two live content types gives the live icons.
            ButtonState.Visible(
                live = event.contentData is LiveSimulcast || event.contentData is PlutoTv,
                subtitlesEnabled = event.trackData.selectedSubtitleTrack.let {
                    // Both a missing selection and the off track count as captions off.
                    it != null && it != SubtitleTrackData.OFF_TRACK
                }
            )
        } else {
            ButtonState.Invisible
        }
    }.stateIn(scope, SharingStarted.Eagerly, ButtonState.Invisible)

    /**
     * Starts at GONE, which matches the Invisible starting state.
     */
    val visibility: StateFlow<Int> = state
        .map { if (it is ButtonState.Visible) View.VISIBLE else View.GONE }
        .stateIn(scope, SharingStarted.Eagerly, View.GONE)

    /**
     * Starts at 0, the same value buttonIcon gives for Invisible.
     */
    val buttonIcon: StateFlow<Int> = flow { state.collect(ButtonIconCollector(this)) }
        .stateIn(scope, SharingStarted.Eagerly, 0)

    /**
     * A MutableStateFlow keeps only distinct values, so calling show twice changes nothing the
     * second time.
     */
    suspend fun show() = requested.emit(true)

    suspend fun hide() = requested.emit(false)
}
