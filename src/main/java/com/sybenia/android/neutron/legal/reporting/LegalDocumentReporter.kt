/*
 * Sends analytics for one legal document screen: a page view once the policy arrives, and a nav-id
 * update plus a back click report when back is pressed. Both events take their page name from the
 * same PolicyType mapping and their eden data from LegalPageEdenPageDataFactory, so both reports
 * describe the same page.
 */
package com.sybenia.android.neutron.legal.reporting

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.ContentRefMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.LegalDocumentPageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport

import javax.inject.Inject

class LegalDocumentReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val tracker: Tracker,
    private val edenPageDataFactory: LegalPageEdenPageDataFactory,
    private val appLocalConfig: AppLocalConfig,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    /**
     * Builds one combined report: eden data from the policy, plus a report and page info both
     * named by getPageName. Call it only once the policy has loaded, since the eden data needs its
     * mgid or title.
     */
    fun onPolicyInfoReceived(policy: Policy, policyType: PolicyType) {
        pageViewReporter.firePageView(
            com.ralleria.android.neutron.modulesapi.bento.PageViewReport(
                edenReport = PageViewReport(edenPageDataFactory.create(policy)),
                report = LegalDocumentReport(getPageName(policyType)),
                pageInfo = LegalDocumentPageInfo(getPageName(policyType))
            )
        )
    }

    /**
     * Either argument may be null and each half runs on its own, so a known type without a policy
     * still sets the nav id but fires no click report.
     */
    fun onBackPressed(policy: Policy?, policyType: PolicyType?) {
        if (policyType != null) {
            navIdParamUpdater.setNavId(
                ReportingValues.NavId.from(getPageName(policyType), "Back Button")
            )
        }

        if (policy != null) {
            // A null or empty mgid is sent as a null content ref.
            navigationClickedReporter.fireNavigationClickedReport(
                pageView = edenPageDataFactory.create(policy),
                elementRef = UiElement.NavigationItem(itemClicked = "back"),
                metadata = ContentRefMetadata(policy.mgid.takeIf { it.isNullOrEmpty().not() })
            )
        }
    }

    /**
     * The when has no else, so adding a PolicyType constant fails to compile until it is named
     * here and in LegalsDocumentReporter.
     */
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

}
