/*
 * Turns a player ErrorEvent into a TopazErrorReport and hands it to the injected Tracker, one
 * report per event. The content id and playhead position come from the exception's property map,
 * while the code, message and level come from the exception itself.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.topazrequest

import com.quadafen.android.player.api.video.event.ErrorEvent
import com.quadafen.android.player.auth.TopazErrorReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.TopazErrorReport
import com.quadafen.util.PlayerException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TopazErrorReporterImpl @Inject constructor(
    private val tracker: Tracker
) : TopazErrorReporter {

    override fun onTopazErrorEvent(event: ErrorEvent) {
        val report = createTopazErrorReport(event)
        tracker.report(report)
    }

    private fun createTopazErrorReport(event: ErrorEvent): TopazErrorReport {
        // The playhead is stored in milliseconds and reported as whole seconds, truncated, so
        // 90500 ms becomes 90. A missing value falls back to 0 below.
        val playheadPosition = event.exception.properties.get(PlayerException.ErrorPlayHeadPositionKey)?.orNull()?.let {
            TimeUnit.MILLISECONDS.toSeconds(it).toInt()
        }

        // A missing content id and a null message are sent as empty strings rather than nulls.
        return TopazErrorReport(
            event.exception.properties.get(PlayerException.ErrorContentIdKey).orElse(""),
            playheadPosition ?: 0,
            event.exception.errorCode.code,
            event.exception.message ?: "",
            event.exception.level.level,
            event.playerErrorCode
        )
    }
}
