/*
 * Reports a click on a legal menu item using a fixed settings/menu page view, with the caller's
 * label as the clicked element.
 */
package com.sybenia.android.neutron.legal.reporting

import com.sybenia.android.neutron.modulesapi.legal.LegalReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport

import javax.inject.Inject

class LegalReporterImpl @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter
) : LegalReporter {

    /**
     * itemClicked is passed through unchanged and no content metadata is attached.
     */
    override fun reportNavigationClicked(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = PageViewReport(
                funnel = "settings",
                targetEntity = "menu"
            ),
            elementRef = UiElement.NavigationItem(itemClicked = itemClicked)
        )

    }
}
