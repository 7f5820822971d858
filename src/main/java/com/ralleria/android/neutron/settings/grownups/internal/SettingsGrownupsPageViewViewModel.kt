/*
 * Supplies the settings screen's page-view report to the PageViewViewModel base class, which
 * receives the lifecycle, detector and reporter dependencies. The report is fixed at construction,
 * with no inputs.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import com.quadafen.playplex.reporting.pageinfo.SettingsPageInfo
import io.reactivex.Observable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsGrownupsPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Observable.just hands each subscriber the same report instance and then completes; the
     * second report type takes "settings" and "menu" as its two arguments.
     */
    override val pageViewReport: Observable<PageViewReport> =
        Observable.just(
            PageViewReport(
                report = SettingsPageEntryReport(),
                pageInfo = SettingsPageInfo(),
                abScreenName = "settings",
                edenReport = com.quadafen.playplex.reporting.reports.PageViewReport("settings", "menu")
            )
        )
}
