/*
 * Keeps one track button model and one track selection overlay model per view model, built by
 * initialize from a player's events and APIs. initialize must run before onDismiss or
 * onClosedCaptionButtonClick, because both read lateinit properties. Dismissing closes the overlay
 * and then shows the button, while the caption click hides the button and then opens the overlay.
 */
package com.quadafen.android.player.tracks.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.tracks.report.TrackReporter
import com.quadafen.android.player.tracks.viewmodel.button.TrackButtonModel
import com.quadafen.android.player.tracks.viewmodel.overlay.TrackSelectionOverlayModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model that can be injected.
 */
@HiltViewModel
class TrackSelectionViewModel @Inject constructor(
    private val trackReporter: TrackReporter) : ViewModel() {

    lateinit var trackButtonModel: TrackButtonModel
        private set
    lateinit var trackSelectionOverlayModel: TrackSelectionOverlayModel
        private set

    fun initialize(player: Player) {
        val vmnPlayerEvents = player.events.asUnsafeFlow()
        val trackApi = player.trackApi
        val playbackApi = player.playbackApi

        // Later initialize calls skip creation, so the models stay bound to the first player's
        // events.
        if (!::trackButtonModel.isInitialized) {
            trackButtonModel = TrackButtonModel(viewModelScope, vmnPlayerEvents)
            viewModelScope.launch {
                trackButtonModel.show()
            }
        }

        if (!::trackSelectionOverlayModel.isInitialized) {
            // The reporter starts in its own coroutine, so it may not have finished initializing
            // when the overlay model is built.
            viewModelScope.launch {
                trackReporter.initialize(vmnPlayerEvents)
            }
            trackSelectionOverlayModel =
                TrackSelectionOverlayModel(vmnPlayerEvents, trackApi, playbackApi, viewModelScope, trackReporter
                )
        }
    }

    fun onDismiss() = viewModelScope.launch {
        trackSelectionOverlayModel.close()
        trackButtonModel.show()
    }

    fun onClosedCaptionButtonClick() = viewModelScope.launch {
        trackButtonModel.hide()
        trackSelectionOverlayModel.open()
    }
}
