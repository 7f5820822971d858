package com.ralleria.android.neutron.player.mediator.accessibility

import android.view.View
import com.ralleria.android.neutron.player.R
import com.ralleria.android.neutron.player.mediator.delegate.state.ClosedCaptionState
import javax.inject.Inject

/**
 * Keeps the content description of the closed captions control in step with the captions state,
 * so screen readers announce loading, on, off or unavailable.
 */
class AccessibilityClosedCaptionsStateTracker(private val closedCaptionsControls: View) {

    fun onStateChanged(state: ClosedCaptionState) {
        closedCaptionsControls.contentDescription = closedCaptionsControls.context.getString(
            when (state) {
                ClosedCaptionState.LOADING -> R.string.accessibility_closed_captions_loading
                ClosedCaptionState.ON -> R.string.accessibility_closed_captions_on
                ClosedCaptionState.OFF -> R.string.accessibility_closed_captions_off
                ClosedCaptionState.UNAVAILABLE -> R.string.accessibility_closed_captions_unavailable
            }
        )
    }
}

class AccessibilityClosedCaptionsStateTrackerFactory @Inject constructor() {
    fun create(closedCaptionsControls: View) = AccessibilityClosedCaptionsStateTracker(closedCaptionsControls)
}
