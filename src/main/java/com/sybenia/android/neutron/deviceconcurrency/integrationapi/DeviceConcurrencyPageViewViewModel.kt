/*
 * Builds the page-view report for the device concurrency screen, picking its content from the
 * screen that started the flow. The base PageViewViewModel receives the application lifecycle,
 * page-view detector and reporter, and this class only supplies pageViewReport.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.quadafen.playplex.reporting.pageinfo.DeviceConcurrencyPageInfo
import com.quadafen.playplex.reporting.reports.page.DeviceConcurrencyEnteredReport
import io.reactivex.Observable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeviceConcurrencyPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    screen: DeviceConcurrencyInitiatedScreen
) : PageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter
) {

    /**
     * Used as an expression, this when must cover AlertScreen and SettingsScreen, so a new screen
     * subtype stops compilation here until it gets a report. The alert case names the
     * limit-exceeded page and the sign-in button as its source.
     */
    private val deviceConcurrentEnteredReport = when (screen) {
        is DeviceConcurrencyInitiatedScreen.AlertScreen -> DeviceConcurrencyEnteredReport(
            "Device Limit Exceeded Alert Screen",
            "Account Sign In Screen:Sign In Button"
        )
        is DeviceConcurrencyInitiatedScreen.SettingsScreen -> DeviceConcurrencyEnteredReport(
            "Device Management Screen",
            "Account Settings Screen"
        )
    }

    /**
     * Observable.just emits this single report and then completes. The page name is read back from
     * the chosen report, so the two always match.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            deviceConcurrentEnteredReport,
            DeviceConcurrencyPageInfo(),
            deviceConcurrentEnteredReport.pageName
        )
    )
}
