/*
 * Reports a tap on the switch-profile control from whichever page is current. It builds a nav id
 * from the last page-level report value plus a fixed button label and sets it. Then it fires a
 * navigation-clicked report that pairs the latest Eden page report with a "switch-profiles"
 * navigation item.
 */
package com.sybenia.android.neutron.account.profiles.internal

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.PageInfo

import javax.inject.Inject

class SwitchProfileReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdUpdater: NavIdParamUpdater,
    private val edenPageReportTrackingManager: EdenPageReportProvider,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val navigationClickedReporter: NavigationClickedReporter
) {
    fun onSwitchProfileClicked() {
        // The page part of the nav id is not fixed. It comes from
        // reportValueTrackingManager.lastReportValue, so the result depends on which page reported
        // last.
        navIdUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "Switch Profile Button"
            )
        )
        // Goes after the nav id is set, in the same order EditProfileReporter's handlers use.
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageReportTrackingManager.latestPageReport,
            UiElement.NavigationItem(itemClicked = "switch-profiles")
        )
    }
}
