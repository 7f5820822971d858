/*
 * Decides which legal-settings entries and the separators between them are shown, recomputing
 * every flag from the current app configuration on each read. Most entries are visible when their
 * policy URL is non-empty, while the GDPR entry needs two switches instead. Each separator flag is
 * true when any entry after it in a fixed order is visible, so a line is only drawn when something
 * follows. Because the third-party software flag is constant true, the section and every separator
 * except its own come out true.
 */
package com.sybenia.android.neutron.legal.config

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalConfig
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration

import javax.inject.Inject

class LegalItemsVisibilityConfigImpl @Inject constructor(
    private val legalConfig: LegalConfig,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : LegalItemsVisibilityConfig {

    /**
     * Reads the holder on every access rather than caching, so all flags below reflect whichever
     * configuration the holder currently returns.
     */
    private val appConfiguration get() = appConfigurationHolder.get()

    /**
     * An empty URL hides the entry: a termsOfServiceUrl of length zero gives false, any non-empty
     * string gives true, with no further format check.
     */
    override val termsOfUseVisible: Boolean
        get() = appConfiguration.policyInfo.termsOfServiceUrl.isNotEmpty()

    override val privacyPolicyVisible: Boolean
        get() = appConfiguration.policyInfo.privacyPolicyUrl.isNotEmpty()

    override val cookiePrivacyPolicyVisible: Boolean
        get() = appConfiguration.policyInfo.cookiePrivacyPolicyUrl.isNotEmpty()

    override val copyrightNoticeVisible: Boolean
        get() = appConfiguration.policyInfo.copyrightNoticeUrl.isNotEmpty()

    override val legalUpdatesOverviewVisible: Boolean
        get() = appConfiguration.policyInfo.privacyPolicyChangesUrl.isNotEmpty()

    override val arbitrationFaqVisible: Boolean
        get() = appConfiguration.policyInfo.privacyPolicyFaqsUrl.isNotEmpty()

    override val closedCaptioningVisible: Boolean
        get() = appConfiguration.policyInfo.closedCaptionSupportUrl.isNotEmpty()

    override val adChoicesVisible: Boolean
        get() = appConfiguration.policyInfo.adChoicesDisclosureUrl.isNotEmpty()

    override val tvRatingVisible: Boolean
        get() = appConfiguration.policyInfo.tvRatingsUrl.isNotEmpty()

    /**
     * Unlike the URL-based entries, GDPR is shown only when both the consent-controls switch and
     * the configuration's GDPR setting are true.
     */
    override val gdprVisible: Boolean
        get() = legalConfig.privacyConsentControlsEnabled && appConfiguration.isGdprEnabled

    override val californiaNoticeVisible: Boolean
        get() = appConfiguration.policyInfo.californiaNoticeUrl.isNotEmpty()

    /**
     * True when at least one entry is visible; the OR stops at the first true operand, so later
     * getters are not evaluated once one matches.
     */
    override val legalSectionVisible: Boolean
        get() = termsOfUseVisible
                || privacyPolicyVisible
                || cookiePrivacyPolicyVisible
                || copyrightNoticeVisible
                || legalUpdatesOverviewVisible
                || arbitrationFaqVisible
                || closedCaptioningVisible
                || adChoicesVisible
                || tvRatingVisible
                || gdprVisible
                || thirdPartySoftwareVisible
                || californiaNoticeVisible

    override val termsOfUseSeparatorVisible: Boolean
        get() = cookiePrivacyPolicyVisible || privacyPolicyVisible || copyrightNoticeVisible ||
                legalUpdatesOverviewVisible || arbitrationFaqVisible || closedCaptioningVisible ||
                adChoicesVisible || tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    /**
     * Belongs to the entry placed after terms of use, so it leaves out cookiePrivacyPolicyVisible
     * and starts from privacyPolicyVisible.
     */
    override val privacyCookiesPolicySeparatorVisible: Boolean
        get() = privacyPolicyVisible || copyrightNoticeVisible ||
                legalUpdatesOverviewVisible || arbitrationFaqVisible || closedCaptioningVisible ||
                adChoicesVisible || tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    override val privacyPolicySeparatorVisible: Boolean
        get() = copyrightNoticeVisible || legalUpdatesOverviewVisible || arbitrationFaqVisible ||
                closedCaptioningVisible || adChoicesVisible || tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    override val copyrightNoticeSeparatorVisible: Boolean
        get() = legalUpdatesOverviewVisible || arbitrationFaqVisible || closedCaptioningVisible ||
                adChoicesVisible || tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    override val legalUpdatesOverviewSeparatorVisible: Boolean
        get() = arbitrationFaqVisible || closedCaptioningVisible || adChoicesVisible ||
                tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    override val arbitrationFaqSeparatorVisible: Boolean
        get() = closedCaptioningVisible || adChoicesVisible || tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    override val closedCaptioningSeparatorVisible: Boolean
        get() = adChoicesVisible || tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    override val adChoicesSeparatorVisible: Boolean
        get() = tvRatingVisible || gdprVisible || thirdPartySoftwareVisible

    override val tvRatingSeparatorVisible: Boolean
        get() = gdprVisible || thirdPartySoftwareVisible

    override val gdprSeparatorVisible: Boolean
        get() = thirdPartySoftwareVisible

    /**
     * Expands to gdprSeparatorVisible OR the third-party flag, both of which reduce to
     * thirdPartySoftwareVisible, so it ignores every URL-based entry.
     */
    override val californiaNoticeSeparatorVisible: Boolean
        get() = gdprSeparatorVisible || thirdPartySoftwareVisible

    /**
     * Always false, matching third-party software being last in the order with nothing after it.
     */
    override val thirdPartySoftwareSeparatorVisible: Boolean
        get() = false

    /**
     * Constant true, independent of the configuration, which makes every separator that includes
     * it true.
     */
    override val thirdPartySoftwareVisible: Boolean
        get() = true
}
