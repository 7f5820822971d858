/*
 * Sends navigation-click events for a parental PIN screen, each tied to the page data given at
 * construction. An edit click reports "manage" and a create click reports "create".
 */
package com.ralleria.android.neutron.account.commons.reporting

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement

class ParentalPinManagementReporter(
    private val edenPageData: EdenPageData,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    fun onEditPinClicked() {
        sendNavigationClickedEvent("manage")
    }

    fun onCreatePinClicked() {
        sendNavigationClickedEvent("create")
    }

    /**
     * Both public handlers route through here, so every event uses the same page data.
     */
    private fun sendNavigationClickedEvent(elementValue: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(itemClicked = elementValue)
        )
    }
}
