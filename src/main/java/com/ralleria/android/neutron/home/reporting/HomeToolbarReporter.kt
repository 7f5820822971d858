/*
 * Sends analytics for the home toolbar's settings and search buttons. Each click handler sets a
 * nav id, reports a top-nav item selection to the tracker, then passes a fixed home page-view
 * context with the clicked item to the navigation-clicked reporter.
 */
package com.ralleria.android.neutron.home.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import java.util.Locale
import javax.inject.Inject

class HomeToolbarReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    fun onToolbarSettingsButtonClicked() {
        // The three steps run in this order on every click; the lowercased last report argument
        // here evaluates to "settings button".
        navIdParamUpdater.setNavId("Home:Settings Button")
        tracker.report(
            NavigationItemSelectReport(
                "top-nav",
                "Settings",
                "n/a",
                "Home",
                "Settings Button".lowercase(Locale.getDefault())
            )
        )
        reportNavigationClicked("settings")
    }

    fun onToolbarSearchButtonClicked() {
        navIdParamUpdater.setNavId("Home:Search Button")
        tracker.report(
            NavigationItemSelectReport(
                "top-nav",
                "Search",
                "n/a",
                "Home",
                "Search Button".lowercase(Locale.getDefault())
            )
        )
        reportNavigationClicked("search")
    }

    /**
     * Both handlers share this step: the page-view context is always content/home/home and only
     * the item name differs, "settings" or "search".
     */
    private fun reportNavigationClicked(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport("content", "home", "home"),
            UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }
}
