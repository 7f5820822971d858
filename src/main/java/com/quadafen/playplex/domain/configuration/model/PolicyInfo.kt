/*
 * Legal-document urls with presence checks. Each has* property is computed on every read, so it
 * stays in step with instances built by copy. For example, with termsOfServiceUrl set to ""
 * hasTermsOfService is false, and with any non-empty string it is true.
 */
package com.quadafen.playplex.domain.configuration.model

/**
 * URLs of the legal documents; an empty URL means the document is not offered.
 */
data class PolicyInfo(
    val privacyPolicyChangesUrl: String = "",
    val refundFaqUrl: String = "",
    val privacyPolicyFaqsUrl: String = "",
    val closedCaptionSupportUrl: String = "",
    val copyrightNoticeUrl: String = "",
    val privacyPolicyUrl: String = "",
    val cookiePrivacyPolicyUrl: String = "",
    val termsOfServiceUrl: String = "",
    val adChoicesDisclosureUrl: String = "",
    val tvRatingsUrl: String = "",
    val californiaNoticeUrl: String = ""
) {
    val hasTermsOfService get() = termsOfServiceUrl.isNotEmpty()
    val hasPrivacyPolicy get() = privacyPolicyUrl.isNotEmpty()
    /**
     * Reads privacyPolicyChangesUrl.
     */
    val hasLegalUpdates get() = privacyPolicyChangesUrl.isNotEmpty()
    /**
     * Reads privacyPolicyFaqsUrl.
     */
    val hasArbitrationFaq get() = privacyPolicyFaqsUrl.isNotEmpty()
    val hasCopyright get() = copyrightNoticeUrl.isNotEmpty()
    val hasClosedCaptions get() = closedCaptionSupportUrl.isNotEmpty()
    val hasAdChoices get() = adChoicesDisclosureUrl.isNotEmpty()
    val hasTvRatings get() = tvRatingsUrl.isNotEmpty()
    val hasRefundFaq get() = refundFaqUrl.isNotEmpty()
}
