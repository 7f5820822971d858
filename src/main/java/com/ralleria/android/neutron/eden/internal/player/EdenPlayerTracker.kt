/*
 * Receives player reports through BaseTracker, maps each Eden player report type to an Eden event
 * with its toEdenReport extension, and sends that event through the Eden wrapper. Ad, content and
 * player reports are given the session id generator, so their events carry the current player
 * session id. Player info is also given its player version, and the three navigation reports are
 * converted from the report alone. The wrapper is injected lazily, so it is only created when the
 * first event is sent, and this singleton instance is shared by every caller.
 */
package com.ralleria.android.neutron.eden.internal.player

import com.quadafen.playplex.reporting.reports.player.eden.AdBreakEndEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdBreakStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdHeartbeatEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPauseEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdPlayEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdStopEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentBufferingEndedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentBufferingStartedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentChapterEndEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentChapterStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentEndEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentHeartbeatEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentPauseEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentPlayEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentProgressMarkerEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentSeekEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationFullScreenToggledEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationOpenEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.NavigationViewOrientationChangedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerClosedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerErrorEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerInfoEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerStreamInfoEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerStreamSessionInfoEdenReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.ralleria.android.neutron.eden.internal.EdenPlayerSessionIdGenerator
import com.ralleria.android.neutron.eden.internal.wrapper.EdenWrapper
import com.zalravio.eden.api.model.Event
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns the player's Eden reports into Eden events, all stamped with the current player session
 * id; every other report is ignored here.
 */
@Singleton
internal class EdenPlayerTracker @Inject constructor(
    private val edenWrapper: Lazy<EdenWrapper>,
    private val playerSessionIdGenerator: EdenPlayerSessionIdGenerator,
) : BaseTracker {

    /**
     * The when picks a branch by the report's runtime type, trying each is-check in the order
     * listed. A report that matches none of them returns before the wrapper is touched, so it
     * creates no event and never causes the wrapper to be created.
     */
    override fun report(report: PlayerEdenReport) {
        // For example, a ContentSeekEdenReport becomes the event its toEdenReport builds with the
        // session id generator, while a NavigationOpenEdenReport becomes the event built without
        // it. A new report type needs its own branch here, or the else branch drops it. A class
        // that matched two listed types would be mapped by the earlier branch.
        val event: Event = when (report) {
            is AdPlayEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdStartEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdHeartbeatEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdBreakStartEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdBreakEndEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdStopEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is AdPauseEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is ContentBufferingStartedEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is ContentBufferingEndedEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is ContentChapterStartEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is ContentChapterEndEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is ContentSeekEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is ContentPauseEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is ContentProgressMarkerEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is ContentPlayEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is ContentHeartbeatEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is ContentStartEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is ContentEndEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is PlayerStreamInfoEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is PlayerStreamSessionInfoEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is PlayerClosedEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is PlayerErrorEdenReport -> report.toEdenReport(playerSessionIdGenerator)
            is NavigationOpenEdenReport -> report.toEdenReport()
            is NavigationViewOrientationChangedEdenReport -> report.toEdenReport()
            is NavigationFullScreenToggledEdenReport -> report.toEdenReport()
            is PlayerInfoEdenReport -> report.toEdenReport(playerSessionIdGenerator, report.playerVersion)
            else -> return
        }
        // The first call resolves the lazy wrapper, and every later call reuses that same
        // instance.
        edenWrapper.get().sendEvent(event)
    }
}
