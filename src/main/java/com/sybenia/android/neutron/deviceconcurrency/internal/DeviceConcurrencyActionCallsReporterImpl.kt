/*
 * Turns events from the device-removal flow into analytics reports. onRemove sends a
 * DeviceConcurrencyRemoveReport through Tracker. Selecting a device, cancelling and every removal
 * also fire a navigation-click report through NavigationClickedReporter. All navigation clicks use
 * the settings funnel and the device-limit-exceeded target entity. Building the removal report
 * fires its navigation click as a side effect, so each onRemove produces two reports.
 */
package com.sybenia.android.neutron.deviceconcurrency.internal

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyActionCallsReporter
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.action.DeviceConcurrencyRemoveReport
import javax.inject.Inject

class DeviceConcurrencyActionCallsReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter
) : DeviceConcurrencyActionCallsReporter {

    override fun onRemove(
        screen: DeviceConcurrencyInitiatedScreen,
        action: String,
        numDevices: Int
    ) {
        // Arguments are evaluated first, and buildReport fires the navigation click before it
        // returns, so the click is sent before the Tracker report. For example, action "remove"
        // with numDevices 2 gives the act name "remove2".
        tracker.report(buildReport(screen, buildActName(action, numDevices)))
    }

    override fun onDeviceAdded() {
        reportNavigationClicked(itemClicked = "device")
    }

    override fun onCancel() {
        reportNavigationClicked("cancel", "remove-confirm")
    }

    /**
     * Template stays null for device selection. Cancel and alert-screen removal pass
     * "remove-confirm".
     */
    private fun reportNavigationClicked(itemClicked: String, template: String? = null) {
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport(funnel = "settings", targetEntity = "device-limit-exceeded", template = template),
            UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }

    /**
     * Because this when is used as an expression, it must be exhaustive, so these two branches
     * cover every screen subtype. Each branch picks the page name and whether the click carries
     * the confirm template.
     */
    private fun buildReport(
        screen: DeviceConcurrencyInitiatedScreen,
        actName: String
    ) = when (screen) {
        is DeviceConcurrencyInitiatedScreen.AlertScreen -> {
            reportNavigationClicked(itemClicked = "remove", template = "remove-confirm")
            DeviceConcurrencyRemoveReport(
                actPageName = "Device Limit Exceeded Alert Screen",
                actName = actName
            )
        }
        is DeviceConcurrencyInitiatedScreen.SettingsScreen -> {
            reportNavigationClicked(itemClicked = "remove")
            DeviceConcurrencyRemoveReport(
                actPageName = "Device Management Screen",
                actName = actName
            )
        }
    }

    /**
     * No separator is added, so "remove" with 3 becomes "remove3".
     */
    private fun buildActName(actName: String, numDevices: Int) = "$actName$numDevices"
}
