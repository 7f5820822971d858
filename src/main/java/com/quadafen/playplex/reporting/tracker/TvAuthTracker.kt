package com.quadafen.playplex.reporting.tracker

import com.quadafen.playplex.reporting.reports.WelcomeGetStartedClickReport

/**
 * Reports of the TV welcome and sign-in screens; the default ignores them.
 */
interface TvAuthTracker {
    fun report(report: WelcomeGetStartedClickReport) {}
}
