/*
 * Turns taps on legal settings entries into a PolicyType event on showLegalContent, then records a
 * navigation id and notifies LegalReporter. Handlers emit the type first, then set the nav id
 * through track, then call the matching reporter method.
 */
package com.sybenia.android.neutron.legal.viewmodels

import com.sybenia.android.neutron.modulesapi.legal.LegalReporter
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.domain.model.PolicyType

import javax.inject.Inject

class LegalSettingsViewModelImpl @Inject constructor(
    private val legalReporter: LegalReporter,
    private val navigationUpdater: NavIdParamUpdater,
    private val appLocalConfig: AppLocalConfig
) : LegalSettingsViewModel {

    /**
     * Observers learn which document to open from the PolicyType set here. In this class, only the
     * press methods write to it.
     */
    override val showLegalContent = SingleLiveEvent<PolicyType>()

    override fun onPrivacyPolicyPressed() {
        showLegalContent.value = PolicyType.PRIVACY_POLICY
        track("Settings:Privacy Policy")
        legalReporter.privacyPolicyClicked()
    }

    override fun onCookiePrivacyPolicyPressed() {
        showLegalContent.value = PolicyType.COOKIE_PRIVACY_POLICY
        track("Settings:Cookie Policy")
        legalReporter.cookiePrivacyPolicyClicked()
    }

    override fun onTermsOfUsePressed() {
        showLegalContent.value = PolicyType.TERMS_CONDITIONS
        track("Settings:Terms of Use")
        legalReporter.termsOfUseClicked()
    }

    override fun onLegalUpdatesOverviewPressed() {
        showLegalContent.value = PolicyType.PRIVACY_POLICY_CHANGES
        track("Settings:Legal Updates Summary")
        legalReporter.legalUpdatesOverviewClicked()
    }

    override fun onCopyrightNoticePressed() {
        showLegalContent.value = PolicyType.COPYRIGHT_NOTICE
        track(if (appLocalConfig.isKidsApp) "Settings:Copyright Policy" else "Settings:Copyright Compliance")
        legalReporter.copyrightNoticeClicked()
    }

    override fun onArbitrationFAQPressed() {
        // The arbitration entry opens PRIVACY_POLICY_FAQ, the same type the documents adapter
        // shows as its arbitration FAQ row.
        showLegalContent.value = PolicyType.PRIVACY_POLICY_FAQ
        track("Settings:Arbitration FAQs")
        legalReporter.arbitrationFAQClicked()
    }

    override fun onClosedCaptioningPressed() {
        showLegalContent.value = PolicyType.CLOSED_CAPTIONS
        track("Settings:Closed Captioning")
        legalReporter.closedCaptioningClicked()
    }

    override fun onAdChoicesPressed() {
        showLegalContent.value = PolicyType.AD_CHOICES_DISCLOSURE
        track("Settings:Your Privacy Choices")
        legalReporter.adChoicesClicked()
    }

    override fun onTvRatingsPressed() {
        showLegalContent.value = PolicyType.TV_RATINGS
        track("Settings:TV Ratings")
        legalReporter.tvRatingsClicked()
    }

    override fun onThirdPartySoftwarePressed() {
        // Only the event is emitted here; no nav id is set and no reporter call is made for this
        // entry.
        showLegalContent.value = PolicyType.THIRD_PARTY_SOFTWARE
    }

    override fun onCaliforniaNoticePressed() {
        showLegalContent.value = PolicyType.CALIFORNIA_NOTICE
        track("Settings:California Notice")
        legalReporter.californiaNoticeClicked()
    }

    /**
     * Only forwards the label to NavIdParamUpdater.setNavId; the strings passed in are the labels
     * recorded for each entry.
     */
    private fun track(navId: String) {
        navigationUpdater.setNavId(navId)
    }
}
