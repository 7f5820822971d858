/*
 * Reports taps on the legal-text links. Each tap fires a navigation-clicked event on the
 * registration plan-list page and then stores a nav id naming the settings page it leads to.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class LegalTextReporter @Inject internal constructor(
    private val navigationUpdater: NavIdParamUpdater,
    private val navigationClickedReporter: NavigationClickedReporter
) {
    fun onTermsOfUseClick() {
        reportNavigationClicked("terms-of-use")
        navigationUpdater.setNavId("Settings:Terms of Use")
    }

    fun onPrivacyPolicyClick() {
        reportNavigationClicked("privacy-policy")
        navigationUpdater.setNavId("Settings:Privacy Policy")
    }

    /**
     * A new PageViewReport with the same three fields is built on every call instead of being
     * cached.
     */
    private fun reportNavigationClicked(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport("registration", "plan", "list"),
            UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }
}
