/*
 * Carries page-view reports through a JobIntentService work queue. enqueReport packs the report,
 * page info, screen name and optional external process data into intent extras and enqueues them.
 * Later, onHandleWork unpacks the extras, rebuilds a PageViewReport and passes it to the injected
 * PageViewReporter. The extra keys are the only contract between the two sides.
 */
package com.ralleria.android.neutron.bento.internal

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.app.JobIntentService
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.domain.ExternalProcessDomainData
import com.quadafen.playplex.reporting.ParcelableReport
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.pageinfo.ParcelablePageInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(JobIntentService::class)
internal class BentoReportingService : Hilt_BentoReportingService() {

    @Inject
    lateinit var pageViewReporter: PageViewReporter

    /**
     * Report, page info and screen name are non-null asserted, so an intent missing any of them
     * throws here. The external process data may be null.
     */
    override fun onHandleWork(intent: Intent) {
        pageViewReporter.firePageView(
            PageViewReport(
                report = intent.getParcelableExtra<Parcelable>(EXTRA_REPORT)!! as Report,
                pageInfo = intent.getParcelableExtra<Parcelable>(EXTRA_PAGE_INFO)!! as PageInfo,
                abScreenName = intent.getStringExtra(EXTRA_SCREEN_NAME)!!,
                externalProcessData = intent.getParcelableExtra(EXTRA_EXTERNAL_PROCESS_DOMAIN_DATA)
            )
        )
    }

    companion object {

        /**
         * These keys are written in enqueReport and read in onHandleWork, so a rename must change
         * both sides together.
         */
        private const val EXTRA_REPORT = "report"
        private const val EXTRA_PAGE_INFO = "pageInfo"
        private const val EXTRA_SCREEN_NAME = "screenName"
        private const val EXTRA_EXTERNAL_PROCESS_DOMAIN_DATA = "externalProcessDomainData"
        /**
         * JobIntentService expects the same job ID on every enqueueWork call for a given service
         * class.
         */
        private const val JOB_ID = 1616

        /**
         * The report and page info must be the Parcelable implementations, or these casts throw
         * ClassCastException before anything is queued.
         */
        fun enqueReport(context: Context, pageViewReport: PageViewReport, externalProcessDomainData: ExternalProcessDomainData?) {
            val serviceIntent = Intent(context, BentoReportingService::class.java)
                .putExtra(EXTRA_REPORT, pageViewReport.report as ParcelableReport)
                .putExtra(EXTRA_PAGE_INFO, pageViewReport.pageInfo as ParcelablePageInfo)
                .putExtra(EXTRA_SCREEN_NAME, pageViewReport.abScreenName)
                .putExtra(EXTRA_EXTERNAL_PROCESS_DOMAIN_DATA, externalProcessDomainData)

            enqueueWork(context, BentoReportingService::class.java, JOB_ID, serviceIntent)
        }
    }
}
