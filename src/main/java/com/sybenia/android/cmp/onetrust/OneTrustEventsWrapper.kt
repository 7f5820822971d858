/*
 * Adapts OneTrust SDK events into three callbacks. Every accept, reject or confirm choice from the
 * banner, the preference center or the vendor list triggers the update callback. Showing the
 * preference center triggers the show callback, and hiding it triggers the cancel callback. All
 * other events are ignored, so banner and vendor list visibility and single purpose or vendor
 * toggles reach no caller until choices are confirmed.
 */
package com.sybenia.android.cmp.onetrust

import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

class OneTrustEventsWrapper(
    private val onOneTrustUpdate: () -> Unit,
    private val onOneTrustShow: () -> Unit,
    private val onOneTrustCancel: () -> Unit
) : OTEventListener() {

    override fun onPreferenceCenterConfirmChoices() = onOneTrustUpdate()

    override fun onVendorConfirmChoices() = onOneTrustUpdate()

    override fun onPreferenceCenterRejectAll() = onOneTrustUpdate()

    override fun onPreferenceCenterAcceptAll() = onOneTrustUpdate()

    /**
     * The display reason is dropped, so every reason leads to the same show callback.
     */
    override fun onShowPreferenceCenter(reason: OTUIDisplayReason) = onOneTrustShow()

    /**
     * Hiding is reported as cancel whether or not a choice was confirmed first.
     */
    override fun onHidePreferenceCenter() = onOneTrustCancel()

    override fun onBannerClickedRejectAll() = onOneTrustUpdate()

    override fun onBannerClickedAcceptAll() = onOneTrustUpdate()

    // no-op
    override fun allSDKViewsDismissed(interactionType: String?) {
        // no-op
    }

    override fun onHideBanner() {
        // no-op
    }

    override fun onHideVendorList() {
        // no-op
    }

    override fun onPreferenceCenterPurposeConsentChanged(purposeId: String, consentStatus: Int) {
        // no-op
    }

    override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String, legitInterest: Int) {
        // no-op
    }

    /**
     * Only the preference center's display is reported, so showing the banner alone triggers no
     * callback.
     */
    override fun onShowBanner(reason: OTUIDisplayReason) {
        // no-op
    }

    override fun onShowVendorList() {
        // no-op
    }

    override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) {
        // no-op
    }

    override fun onVendorListVendorLegitimateInterestChanged(vendorId: String, legitInterest: Int) {
        // no-op
    }
}
