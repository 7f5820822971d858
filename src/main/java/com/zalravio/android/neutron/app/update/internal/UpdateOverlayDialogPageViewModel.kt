/*
 * Supplies the update overlay's page-view report to the PageViewViewModel base;
 * UpdateOverlayFragment hooks it to its lifecycle through listenForPageView, and the reported name
 * depends on whether the injected update is forced.
 */
package com.zalravio.android.neutron.app.update.internal

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.dialog.ReportConfig
import com.ralleria.android.neutron.modulesapi.update.UpdateConfig
import io.reactivex.Observable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class UpdateOverlayDialogPageViewModel @Inject constructor(
    updateConfig: UpdateConfig,
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * A forced update yields "Update Required Alert"; any other update yields "Suggested Update
     * Overlay".
     */
    private val pageName = if (updateConfig.appUpdate.forcedUpdate) "Update Required Alert" else "Suggested Update Overlay"
    /**
     * Built once at construction, so the report reflects the config injected when the view model
     * was created.
     */
    override val pageViewReport: Observable<PageViewReport> = ReportConfig.Alert(pageName).toPageViewReport()
}
