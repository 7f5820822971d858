package com.sybenia.android.neutron.modulesapi.legal

/**
 * Navigation analytics for legal links. Every default method below reports through
 * reportNavigationClicked with a fixed label.
 */
interface LegalReporter {
    fun reportNavigationClicked(itemClicked: String)

    /**
     * Analytics report to be called when the back button is pressed.
     */
    fun backClicked() = reportNavigationClicked("back")

    /**
     * Analytics report to be called when the Privacy Policy link is clicked.
     */
    fun privacyPolicyClicked() = reportNavigationClicked("privacy-policy")

    /**
     * Analytics report to be called when the cookie privacy policy link is clicked.
     */
    fun cookiePrivacyPolicyClicked() = reportNavigationClicked("cookie-policy")

    /**
     * Analytics report to be called when the Your Privacy Choices Policy link is clicked.
     */
    fun adChoicesClicked() = reportNavigationClicked("your-privacy-choices")

    /**
     * Analytics report to be called when the Terms of Use link is clicked.
     */
    fun termsOfUseClicked() = reportNavigationClicked("terms-of-use")

    /**
     * Analytics report to be called when the Closed Captioning link is clicked.
     */
    fun closedCaptioningClicked() = reportNavigationClicked("closed-captioning")

    /**
     * Analytics report to be called when the TV Ratings link is clicked.
     */
    fun tvRatingsClicked() = reportNavigationClicked("tv-ratings")

    /**
     * Analytics report to be called when the FAQ Arbitration link is clicked.
     */
    fun arbitrationFAQClicked() = reportNavigationClicked("arbitration-faqs")

    /**
     * Analytics report to be called when the California Notice link is clicked.
     */
    fun californiaNoticeClicked() = reportNavigationClicked("california-notice")

    /**
     * Analytics report to be called when the Copyright Compliance link is clicked.
     */
    fun copyrightNoticeClicked() = reportNavigationClicked("copyright-compliance")

    /**
     * Analytics report to be called when the Legal Updates Overview link is clicked.
     */
    fun legalUpdatesOverviewClicked() = reportNavigationClicked("legal-updates-overview")
}
