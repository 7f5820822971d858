/*
 * Hilt view model that hands the dialog's page-view report to PageViewViewModel, passing through
 * the injected lifecycle, detector and reporter.
 */
package com.ralleria.android.neutron.dialog.internal

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.dialog.ReportConfig
import io.reactivex.Observable
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
internal class NeutronDialogPageViewModel @Inject constructor(
    reportConfig: ReportConfig,
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Built once at construction from the injected ReportConfig; the fragment starts listening
     * through listenForPageView in onCreate.
     */
    override val pageViewReport: Observable<PageViewReport> = reportConfig.toPageViewReport()
}
