/*
 * Builds the page-view report for the auth picker screen from the app configuration and a feature
 * flag, and exposes it as an Observable. The lifecycle detector and reporter are passed unchanged
 * to the PageViewViewModel base class, and this subclass supplies only the report stream.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.reporting.pageinfo.AuthPickerPageInfo
import com.quadafen.playplex.reporting.reports.page.AuthScreenEnteredReport
import io.reactivex.Observable
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as ReportingPageViewReport

class AuthPickerPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    featureFlagValueProvider: FeatureFlagValueProvider,
    getAppConfigurationUseCase: GetAppConfigurationUseCase
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Each configuration result from the use case is mapped to one report. toObservable then
     * converts the use case's result to the declared Observable type.
     */
    override val pageViewReport: Observable<PageViewReport> =
        getAppConfigurationUseCase.executeRx()
            .map { appConfig ->
                val additionalPageInfo =
                    if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU)) "Pick A Plan Screen" else null
                // When MULTIPLE_SKU is enabled, the entered report carries the extra page info
                // label; otherwise it gets null.
                val authScreenEnteredReport = AuthScreenEnteredReport(additionalPageInfo)
                // MVPD-enabled apps report the provider list, others the plan list
                val reportingPageViewReport =
                    if (appConfig.authOptions.mvpd.enabled) {
                        ReportingPageViewReport("mvpd-provider", "list")
                    } else {
                        ReportingPageViewReport("registration", "plan", "list")
                    }
                // Combines the entered report, the picker page info and the screen name with the
                // section report chosen above, passed as edenReport.
                PageViewReport(
                    authScreenEnteredReport,
                    AuthPickerPageInfo(),
                    "auth-selection-screen",
                    edenReport = reportingPageViewReport
                )
            }
            .toObservable()
}
