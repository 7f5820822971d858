/*
 * Maps each policy type to the matching URL field of the configured policy info. Because the when
 * has no else branch, a new PolicyType value needs a branch here before the code compiles. Two
 * types have no URL field and throw instead.
 */
package com.sybenia.android.neutron.legal.repository

import com.quadafen.playplex.domain.configuration.model.PolicyInfo
import com.quadafen.playplex.domain.model.PolicyType

object PolicyInfoToUrlMapper {

    /**
     * The result may be an empty string when the configuration has no URL, and the repository
     * treats that as no policy.
     */
    fun map(policyInfo: PolicyInfo, policyType: PolicyType): String {

        return when (policyType) {
            PolicyType.PRIVACY_POLICY -> policyInfo.privacyPolicyUrl
            PolicyType.COOKIE_PRIVACY_POLICY -> policyInfo.cookiePrivacyPolicyUrl
            PolicyType.TERMS_CONDITIONS -> policyInfo.termsOfServiceUrl
            PolicyType.COPYRIGHT_NOTICE -> policyInfo.copyrightNoticeUrl
            PolicyType.CLOSED_CAPTIONS -> policyInfo.closedCaptionSupportUrl
            PolicyType.PRIVACY_POLICY_CHANGES -> policyInfo.privacyPolicyChangesUrl
            PolicyType.REFUND_FAQ -> policyInfo.refundFaqUrl
            PolicyType.PRIVACY_POLICY_FAQ -> policyInfo.privacyPolicyFaqsUrl
            PolicyType.AD_CHOICES_DISCLOSURE -> policyInfo.adChoicesDisclosureUrl
            PolicyType.TV_RATINGS -> policyInfo.tvRatingsUrl
            // GetAvailablePoliciesUseCaseImpl supplies this type from a local string resource, not
            // from a URL.
            PolicyType.THIRD_PARTY_SOFTWARE -> throw IllegalArgumentException("Unsupported THIRD_PARTY_POLICY endpoint selected")
            PolicyType.CALIFORNIA_NOTICE -> policyInfo.californiaNoticeUrl
            PolicyType.UNKNOWN -> throw IllegalArgumentException("Unsupported Policy endpoint selected")
        }
    }
}
