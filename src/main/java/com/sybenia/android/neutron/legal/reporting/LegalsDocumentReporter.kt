/*
 * Reports the privacy hub page, meaning its page view and clicks on its legal document entries.
 * One eden page data instance backs both the page view report and every click report, so they
 * share the privacy view path. Each click first sets the nav id from the hub and target page name,
 * then fires the navigation click with a separate item slug.
 */
package com.sybenia.android.neutron.legal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.PrivacyHubPagInfo
import com.quadafen.playplex.reporting.reports.page.PrivacyHubPageEnteredReport

import javax.inject.Inject

class LegalsDocumentReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val appLocalConfig: AppLocalConfig,
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {

    /**
     * Shared by the page view and every click report, so all of them carry the same view path.
     */
    private val edenPageData = EdenPageData(viewPath = "privacy")

    /**
     * Built once at construction; LegalsPageViewViewModel receives this class as its
     * PageViewReportProvider.
     */
    override val pageViewReport: PageViewReport =
        PageViewReport(
            report = PrivacyHubPageEnteredReport(),
            pageInfo = PrivacyHubPagInfo(),
            edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(edenPageData),
        )

    /**
     * For example, COOKIE_PRIVACY_POLICY sets the nav id from Privacy Pages and Cookie Policy,
     * then reports the item cookie-policy.
     */
    fun onLegalElementClick(policyType: PolicyType) {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from("Privacy Pages", getPageName(policyType))
        )
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(
                itemClicked = getItemName(policyType)
            )
        )
    }

    private fun getPageName(policyType: PolicyType): String {
        return when (policyType) {
            PolicyType.TERMS_CONDITIONS -> "Terms of Use"
            PolicyType.CLOSED_CAPTIONS -> "Closed Captioning"
            PolicyType.PRIVACY_POLICY -> "Privacy Policy"
            PolicyType.COOKIE_PRIVACY_POLICY -> "Cookie Policy"
            PolicyType.PRIVACY_POLICY_CHANGES -> "Legal Updates Summary"
            PolicyType.PRIVACY_POLICY_FAQ -> "Arbitration FAQs"
            PolicyType.COPYRIGHT_NOTICE -> if (appLocalConfig.isKidsApp) "Copyright Policy" else "Copyright Compliance"
            PolicyType.AD_CHOICES_DISCLOSURE -> "Your Privacy Choices"
            PolicyType.TV_RATINGS -> "TV Ratings"
            PolicyType.THIRD_PARTY_SOFTWARE,
            PolicyType.UNKNOWN -> "Not Applicable"
            PolicyType.REFUND_FAQ -> "Refund FAQs"
            PolicyType.CALIFORNIA_NOTICE -> "California Notice"
        }
    }

    /**
     * Only six types have item slugs; any other type, such as TV_RATINGS or UNKNOWN, gets an empty
     * string. Slugs are not derived from page names: PRIVACY_POLICY_CHANGES is
     * legal-updates-overview here but Legal Updates Summary as a page name.
     */
    private fun getItemName(policyType: PolicyType): String {
        return when (policyType) {
            PolicyType.TERMS_CONDITIONS -> "terms-of-use"
            PolicyType.PRIVACY_POLICY -> "privacy-policy"
            PolicyType.COOKIE_PRIVACY_POLICY -> "cookie-policy"
            PolicyType.PRIVACY_POLICY_CHANGES -> "legal-updates-overview"
            PolicyType.PRIVACY_POLICY_FAQ -> "arbitration-faqs"
            PolicyType.AD_CHOICES_DISCLOSURE -> "ad-choices"
            else -> ""
        }
    }
}
