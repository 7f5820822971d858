package com.sybenia.android.neutron.player.reporting.commons.internal

import com.quadafen.android.player.plugin.captions.CaptionsController
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.ClosedCaptionesReport
import javax.inject.Inject

/**
 * Reports closed captions to the trackers whenever the player reports them turned on.
 */
class CloseCaptionsEventListener @Inject constructor(
    private val tracker: Tracker
) : CaptionsController.ObserverBase() {

    override fun onCaptionsEnabledChanged(enabled: Boolean) {
        if (enabled) {
            tracker.report(ClosedCaptionesReport())
        }
    }
}
