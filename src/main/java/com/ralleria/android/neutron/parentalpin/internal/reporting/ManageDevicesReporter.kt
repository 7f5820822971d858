/*
 * Reports analytics for the manage-devices page. One EdenPageData instance backs both the page
 * view report exposed to the shared page-view machinery and every navigation click, so clicks and
 * page views carry the same page id. Each public handler only maps a user action to a fixed item
 * string and forwards it through onNavigationClicked.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

private const val ACTION_DONE = "done"
private const val ACTION_TOGGLE_DEVICE_ON = "toggle-device-on"
private const val ACTION_TOGGLE_DEVICE_OF = "toggle-device-off"

internal class ManageDevicesReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {
    private val edenPageData = EdenPageData("parental-pin/manage-devices")

    override val pageViewReport = PageViewReport(edenReport = EdenPageViewReport(edenPageData))

    fun onToggleDeviceOn() {
        onNavigationClicked(ACTION_TOGGLE_DEVICE_ON)
    }

    fun onToggleDeviceOff() {
        onNavigationClicked(ACTION_TOGGLE_DEVICE_OF)
    }

    fun onDone() {
        onNavigationClicked(ACTION_DONE)
    }

    /**
     * The flag only selects the item name: true reports back-native, false reports back.
     */
    fun onBackClicked(isNative: Boolean) {
        val item = if (isNative) {
            "back-native"
        } else {
            "back"
        }
        onNavigationClicked(item)
    }

    /**
     * Wraps the item string in a NavigationItem and fires it against the fixed page data; no other
     * state is read or changed.
     */
    private fun onNavigationClicked(uiElement: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(itemClicked = uiElement)
        )
    }
}
