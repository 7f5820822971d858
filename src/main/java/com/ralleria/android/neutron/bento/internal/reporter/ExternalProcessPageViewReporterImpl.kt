/*
 * Queues a page view report with BentoReportingService, together with an ExternalProcessDomainData
 * built from the configured A/B-test notify URL and the A/B-test data.
 */
package com.ralleria.android.neutron.bento.internal.reporter

import android.app.Application

import com.ralleria.android.neutron.bento.internal.BentoReportingService
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.ExternalProcessPageViewReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ExternalProcessDomainData
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.model.AbTest

import dagger.Lazy

import javax.inject.Inject

internal class ExternalProcessPageViewReporterImpl @Inject constructor(
    private val app: Application,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val abTestData: Lazy<AbTest>
) : ExternalProcessPageViewReporter {

    override fun firePageView(pageViewReport: PageViewReport) {
        // Both values are read on every call: the configuration holder's current value, and the
        // Dagger Lazy AbTest, which is created on its first get and reused after that.
        val externalProcessDomainData = ExternalProcessDomainData(
            appConfigurationHolder.get().endpointUrls.abTestsNotifyUrl,
            abTestData.get()
        )

        BentoReportingService.enqueReport(app, pageViewReport, externalProcessDomainData)
    }
}
