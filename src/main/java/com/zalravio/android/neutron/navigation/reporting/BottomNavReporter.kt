/*
 * Reports a bottom nav selection through three channels: it sets a nav id parameter, fires an Eden
 * navigation-clicked report, and sends a NavigationItemSelectReport to the tracker. All three take
 * their identifiers from the mapper extension functions. The nav id and the tracker report also
 * embed the last report value from the tracking manager. The screen reference comes from the app
 * configuration.
 */
package com.zalravio.android.neutron.navigation.reporting

import com.zalravio.android.neutron.navigation.NavBarReporter
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.zalravio.android.neutron.navigation.model.NavBarScreenContentType
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EnhancedNavMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import javax.inject.Inject

class BottomNavReporter @Inject constructor(
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val tracker: Tracker,
    private val appConfigHolder: ReferenceHolder<AppConfiguration>,
    private val navigationClickedReporter: NavigationClickedReporter
) : NavBarReporter {

    /**
     * Runs the three steps in this order on every selection. The index is the position in the bar:
     * the Eden report receives it 0-based, and the tracker report shifts it to 1-based.
     */
    override fun onNavBarScreenSelected(navBarScreen: NavBarScreen, index: Int) {
        setNavId(navBarScreen.getBentoButtonId())
        reportItemClicked(index, navBarScreen.getEdenButtonId(), getScreenRef(navBarScreen))
        reportNavigationItemSelection(navBarScreen, index)
    }

    private fun reportNavigationItemSelection(navBarScreen: NavBarScreen, index: Int) {
        // The position is one-based, so index 0 becomes "row1-item1". The last argument is the
        // Bento button id plus " button", so every search variant gives "search button".
        tracker.report(
            NavigationItemSelectReport(
                "enhanced-nav",
                navBarScreen.getBentoDestination(),
                "row1-item${index + 1}",
                reportValueTrackingManager.getLastReportValue(),
                "${navBarScreen.getBentoButtonId()} button"
            )
        )
    }

    private fun reportItemClicked(itemIndex: Int, item: String, screenRef: String?) {
        navigationClickedReporter.fireNavigationClickedReport(
            elementRef = UiElement.NavigationItem(itemClicked = item),
            metadata = EnhancedNavMetadata(itemIndex, screenRef)
        )
    }

    /**
     * Builds "<last report value>:enhanced-nav:<button id>". LiveTv contributes "enhanced_live_tv"
     * here, unlike the "live_tv" it sends to the Eden report.
     */
    private fun setNavId(buttonId: String) {
        navIdParamUpdater.setNavId("${reportValueTrackingManager.getLastReportValue()}:enhanced-nav:$buttonId")
    }

    /**
     * Returns null unless the screen has Dynamic content with a non-null screen type that
     * getScreen finds among the configured screens. The configuration is read from the holder on
     * each call.
     */
    private fun getScreenRef(navBarScreen: NavBarScreen): String? {
        val screens = appConfigHolder.get().screensConfiguration.screens
        return (navBarScreen.contentType as? NavBarScreenContentType.Dynamic)?.let { dynamicContentType ->
            dynamicContentType.screenType?.let { screenType ->
                getScreen(screens, screenType)?.id
            }
        }
    }
}
