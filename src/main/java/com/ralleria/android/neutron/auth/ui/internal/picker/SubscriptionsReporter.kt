/*
 * Sends analytics for the plan picker: tracker reports for screen start and subscription clicks,
 * and navigation-click reports that all share one registration page view. Tapping
 * agree-and-continue fires three reports in a row; the other handlers fire one or two.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.SubscriptionMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.AuthSubscriptionLinkClickReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionStartReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.action.SubscriptionCTAButtonClickedReport
import javax.inject.Inject

class SubscriptionsReporter @Inject constructor(
    private val tracker: Tracker,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    /**
     * The plan id from the metadata feeds both tracker reports, and the same metadata goes with
     * the navigation click.
     */
    fun onCTAButtonClicked(metadata: SubscriptionMetadata) {
        tracker.report(
            SubscriptionCTAButtonClickedReport(
                "Pick A Plan Screen",
                "clicks on Agree and Continue",
                metadata.planId
            )
        )
        tracker.report(AuthSubscriptionLinkClickReport(metadata.planId))
        reportNavigationClicked("agree-and-continue", metadata)
    }

    /**
     * Unlike the CTA path, the navigation report here carries no metadata.
     */
    fun onSubscriptionClick(productId: String) {
        tracker.report(AuthSubscriptionLinkClickReport(productId))
        reportNavigationClicked("subscribe")
    }

    /**
     * The screen name follows the multiple-SKU flag, read on each call rather than cached.
     */
    fun onSubscriptionsReceived() {
        val reportName = if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU)) {
            "Pick A Plan Screen"
        } else {
            "Auth Selection Screen"
        }
        tracker.report(AuthSubscriptionStartReport(reportName))
    }

    fun onSubscriptionOptionSelected(metadata: SubscriptionMetadata) {
        reportNavigationClicked("payment-option", metadata)
    }

    /**
     * Every navigation report uses the same registration funnel, plan entity and list template
     * page view; only the clicked item and optional metadata differ.
     */
    private fun reportNavigationClicked(itemClicked: String, metadata: Metadata? = null) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = PageViewReport(
                funnel = "registration",
                targetEntity = "plan",
                template = "list"
            ),
            elementRef = UiElement.NavigationItem(itemClicked = itemClicked),
            metadata = metadata
        )
    }
}
