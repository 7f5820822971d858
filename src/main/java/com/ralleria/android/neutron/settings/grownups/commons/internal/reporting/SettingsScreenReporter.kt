/*
 * Reports navigation clicks from the grown-ups settings menu. Each public method names the clicked
 * item. The three button clicks first set a nav id with the Settings prefix. reportClick then
 * sends one navigation-clicked report under the settings funnel and the menu target.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.reporting

import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import javax.inject.Inject

/**
 * The clicks of the settings screen's provider and account sections, each reported as a click on
 * the settings menu page.
 */
class SettingsScreenReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val pageViewReporter: PageViewReporter,
    private val navigationClickedReporter: NavigationClickedReporter,
) {
    fun trackUnlockAllContentEnteredReport() {
        navIdParamUpdater.setNavId("Settings:Unlock All Content")
        // The nav id is set before the report is fired, an order that each button method keeps.
        reportClick("unlock-all-content")
    }

    fun onChangeButtonClicked() {
        navIdParamUpdater.setNavId("Settings:Change Provider")
        reportClick("change-provider")
    }

    fun onAccountDetailsClicked() {
        navIdParamUpdater.setNavId("Settings:Account Details")
        reportClick("account-details")
    }

    fun onSignOutResult(providerTitle: String, successful: Boolean) {
        // No nav id is set for sign-out results. For example, a title of Cable with success gives
        // the item sign-out-success:Cable, with the title appended as it is.
        reportClick(if (successful) "sign-out-success:$providerTitle" else "sign-out-error:$providerTitle")
    }

    /**
     * Every report uses the same page view and differs only in the item name.
     */
    private fun reportClick(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = PageViewReport(funnel = "settings", targetEntity = "menu"),
            elementRef = UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }
}
