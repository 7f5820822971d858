package com.ralleria.android.neutron.reporting

import com.newrelic.agent.android.NewRelic
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends the app's own error reports to New Relic as custom events, while New Relic custom events
 * are on.
 */
@Singleton
class NewRelicTracker @Inject constructor() : BaseTracker {
    override fun report(report: AppTriggeredErrorReport) {
        NewRelic.recordCustomEvent(EVENT_TYPE, mapOf<String, Any>("errorType" to report.errorType))
    }

    private companion object {
        const val EVENT_TYPE = "AppError"
    }
}
