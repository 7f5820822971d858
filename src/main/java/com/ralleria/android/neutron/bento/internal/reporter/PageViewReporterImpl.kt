/*
 * Passes one PageViewReport to several consumers in a fixed order. The general report and the Eden
 * report go to the Tracker, the page info goes to the PageTrackingNotifier, and an A/B screen name
 * goes to the AbTestNotificationSender. Each step is skipped on its own when its field is null or
 * is a NoReportPage or NoPageInfo marker.
 */
package com.ralleria.android.neutron.bento.internal.reporter

import com.ralleria.android.neutron.modulesapi.abtesting.AbTestNotificationSender
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.quadafen.playplex.reporting.NoReportPage
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.pageinfo.NoPageInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PageViewReporterImpl @Inject constructor(
    private val pageTrackingNotifier: PageTrackingNotifier,
    private val abTestNotificationSender: AbTestNotificationSender,
    private val tracker: Tracker,
    private val edenPageReportTrackingManager: EdenPageReportStore
) : PageViewReporter {

    override fun firePageView(pageViewReport: PageViewReport) {
        val report = pageViewReport.report

        (if (report is NoReportPage) (null) else (report))?.also {
            tracker.report(it)
        }

        pageViewReport.edenReport?.also {
            // The Eden report is stored before it is tracked, so the store already holds it when
            // tracker.report runs.
            edenPageReportTrackingManager.setPageReport(it)
            tracker.report(it)
        }

        (if (pageViewReport.pageInfo is NoPageInfo) null else pageViewReport.pageInfo)?.also {
            pageTrackingNotifier.notifyPageVisited(it)
        }

        pageViewReport.abScreenName?.also {
            // The Eden report passed here may be null, because this step does not check it.
            abTestNotificationSender.notifyScreenVisited(it,
                pageViewReport.edenReport,
                pageViewReport.externalProcessData)
        }
    }
}
