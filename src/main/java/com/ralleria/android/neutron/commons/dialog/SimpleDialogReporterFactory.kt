/*
 * Creates one SimpleDialogReporter per dialog config and passes the same injected page-view and
 * navigation-click reporters to each one it makes, so callers only have to supply the per-dialog
 * SimpleDialogReportingConfig.
 */
package com.ralleria.android.neutron.commons.dialog

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import javax.inject.Inject

class SimpleDialogReporterFactory @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    fun create(
        dialogReportingConfig: SimpleDialogReportingConfig
    ): SimpleDialogReporter =
        SimpleDialogReporter(
            pageViewReporter = pageViewReporter,
            dialogReportingConfig = dialogReportingConfig,
            navigationClickedReporter = navigationClickedReporter
        )
}
