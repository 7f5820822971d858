package com.ralleria.android.neutron.player.mediator.delegate

import com.ralleria.android.neutron.player.mediator.accessibility.AccessibilityClosedCaptionsStateTracker
import com.ralleria.android.neutron.player.mediator.delegate.state.ClosedCaptionState
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.plugin.captions.CaptionsController

/**
 * Hands the captions state the player reports on to the accessibility tracker of the captions
 * control: on or off, or unavailable when the content reports no text track.
 */
class ClosedCaptionsEventTracker(
    private val stateTracker: AccessibilityClosedCaptionsStateTracker
) : CaptionsController.ObserverBase() {

    override fun onCaptionsEnabledChanged(enabled: Boolean) {
        stateTracker.onStateChanged(if (enabled) ClosedCaptionState.ON else ClosedCaptionState.OFF)
    }

    override fun onContentEvent(event: ContentEvent) {
        super.onContentEvent(event)
        if (event.type == ContentEvent.Type.INFO && !event.textTrack.isNotEmpty()) {
            stateTracker.onStateChanged(ClosedCaptionState.UNAVAILABLE)
        }
    }
}
