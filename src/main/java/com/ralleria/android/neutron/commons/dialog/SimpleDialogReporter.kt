/*
 * Turns dialog events into analytics reports as set by a SimpleDialogReportingConfig. Button
 * clicks go through reportItemClicked as navigation-click reports tied to the dialog's eden page
 * data. Showing the dialog fires a single page view that holds whichever of the eden and bento
 * page reports are configured. Config entries left null turn off the matching report.
 */
package com.ralleria.android.neutron.commons.dialog

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AlertPageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport

class SimpleDialogReporter(
    private val pageViewReporter: PageViewReporter,
    private val dialogReportingConfig: SimpleDialogReportingConfig,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    fun onPositiveButtonClicked() {
        dialogReportingConfig.edenPositiveButtonName?.let { reportItemClicked(it) }
    }

    fun onNegativeButtonClicked() {
        dialogReportingConfig.edenNegativeButtonName?.let { reportItemClicked(it) }
    }

    fun onNativeBackButtonClicked() {
        reportItemClicked("back-native")
    }

    /**
     * A touch outside is named dismiss whatever the config says; otherwise the configured dismiss
     * button name is used, and nothing is sent when it is null.
     */
    fun onDismissButtonClicked(fromTouchOutside: Boolean) {
        if (fromTouchOutside) {
            reportItemClicked("dismiss")
        } else {
            dialogReportingConfig.edenDismissButtonName?.let { reportItemClicked(it) }
        }
    }

    fun onDialogShown() {
        // Skips the page view entirely when neither report is configured; AlertPageInfo is
        // attached only alongside a bento report.
        if (dialogReportingConfig.edenDialogPageData != null ||
            dialogReportingConfig.bentoDialogPageViewReport != null
        ) {
            pageViewReporter.firePageView(
                com.ralleria.android.neutron.modulesapi.bento.PageViewReport(
                    report = dialogReportingConfig.bentoDialogPageViewReport,
                    pageInfo = AlertPageInfo().takeIf { dialogReportingConfig.bentoDialogPageViewReport != null },
                    edenReport = dialogReportingConfig.edenDialogPageData?.let {
                        PageViewReport(
                            edenPageData = it
                        )
                    }
                )
            )
        }
    }

    /**
     * Without eden page data no click report is sent, whatever the item name.
     */
    private fun reportItemClicked(item: String) {
        dialogReportingConfig.edenDialogPageData?.let {
            navigationClickedReporter.fireNavigationClickedReport(
                it,
                UiElement.NavigationItem(itemClicked = item)
            )
        }
    }

}
