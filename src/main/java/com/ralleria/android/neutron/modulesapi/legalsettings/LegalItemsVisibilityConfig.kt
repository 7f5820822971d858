/*
 * Exposes read-only flags that say which legal menu items are shown, followed by one separator
 * flag for each item flag. A caller only reads these values, so an implementation decides how each
 * one is worked out.
 */
package com.ralleria.android.neutron.modulesapi.legalsettings

interface LegalItemsVisibilityConfig {
    /**
     * Section-level flag, and the only one with no separator flag.
     */
    val legalSectionVisible: Boolean
    val privacyPolicyVisible: Boolean
    val cookiePrivacyPolicyVisible: Boolean
    val gdprVisible: Boolean
    val californiaNoticeVisible: Boolean
    val termsOfUseVisible: Boolean
    val arbitrationFaqVisible: Boolean
    val closedCaptioningVisible: Boolean
    val adChoicesVisible: Boolean
    val tvRatingVisible: Boolean
    val copyrightNoticeVisible: Boolean
    val thirdPartySoftwareVisible: Boolean
    val legalUpdatesOverviewVisible: Boolean
    /**
     * Separator flags start here: there are twelve, the same count as the item flags above.
     */
    val privacyCookiesPolicySeparatorVisible: Boolean
    val privacyPolicySeparatorVisible: Boolean
    val gdprSeparatorVisible: Boolean
    val californiaNoticeSeparatorVisible: Boolean
    val termsOfUseSeparatorVisible: Boolean
    val arbitrationFaqSeparatorVisible: Boolean
    val closedCaptioningSeparatorVisible: Boolean
    val adChoicesSeparatorVisible: Boolean
    val tvRatingSeparatorVisible: Boolean
    val copyrightNoticeSeparatorVisible: Boolean
    val thirdPartySoftwareSeparatorVisible: Boolean
    val legalUpdatesOverviewSeparatorVisible: Boolean
}
