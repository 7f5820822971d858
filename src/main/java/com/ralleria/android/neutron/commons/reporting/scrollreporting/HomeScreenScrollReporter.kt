/*
 * Turns home-screen view and scroll events into reports sent through the Tracker. Opening the view
 * stores a page report and then sends an OPEN_VIEW home page view. Later changes send CHANGE_VIEW
 * with the current module list. Scroll actions go out as generic action reports. Both page-view
 * reports read the screen ref from the provider when they are built.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting

import com.ralleria.android.neutron.commons.reporting.HomeScreenRefProvider
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport
import com.quadafen.playplex.reporting.reports.HomeEventType
import com.quadafen.playplex.reporting.reports.HomePageViewReport
import com.quadafen.playplex.reporting.reports.ModuleReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class HomeScreenScrollReporter @Inject constructor(
        private val tracker: Tracker,
        private val homeScreenRefProvider: HomeScreenRefProvider,
        private val edenPageReportTrackingManager: EdenPageReportStore
) {

    fun onViewOpened(modules: List<ModuleReport>) {
        // The page report is stored before the OPEN_VIEW report is sent. Only opening sets it;
        // onViewChanged leaves the store untouched.
        edenPageReportTrackingManager.setPageReport(PageViewReport(view = HOME_SCREEN_VIEW,
                screenRef = homeScreenRefProvider.screenRef))
        tracker.report(createHomePageViewReport(modules, HomeEventType.OPEN_VIEW))
    }

    fun onViewChanged(modules: List<ModuleReport>) {
        tracker.report(createHomePageViewReport(modules, HomeEventType.CHANGE_VIEW))
    }

    fun onAction(action: String) {
        // The action is passed through unchanged as the scrollType value. The intended values are
        // the ACTION_SCROLL_* constants below, for example "vertical".
        tracker.report(EdenGenericActionReport("scroll", mapOf("scrollType" to action)))
    }

    private fun createHomePageViewReport(modules: List<ModuleReport>, homeEventType: HomeEventType): HomePageViewReport {
        return HomePageViewReport(
                view = HOME_SCREEN_VIEW,
                screenRef = homeScreenRefProvider.screenRef,
                modules = modules,
                homeEventType = homeEventType
        )
    }

    companion object {
        const val HOME_SCREEN_VIEW = "content/home/home"
        const val ACTION_SCROLL_VERTICAL = "vertical"
        const val ACTION_SCROLL_HORIZONTAL = "horizontal"
    }
}
