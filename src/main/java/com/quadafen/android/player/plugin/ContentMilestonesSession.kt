/*
 * Declares one callback that reports a reached instrumentation milestone type together with
 * optional properties.
 */
package com.quadafen.android.player.plugin

import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.util.Properties

interface ContentMilestonesSession {
    fun milestoneReached(
        milestoneType: InstrumentationSession.MilestoneType,
        parameters: Properties?
    )
}
