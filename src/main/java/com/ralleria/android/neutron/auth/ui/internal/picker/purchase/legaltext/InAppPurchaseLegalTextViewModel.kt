/*
 * Builds the legal text for the in-app purchase picker and turns taps on its terms-of-use and
 * privacy-policy links into analytics reports plus a navigation event. The text is built once,
 * when the view model is created, from a template whose appStore and cancelInstructions
 * placeholders get Amazon or Google variants depending on the device. The link handlers are handed
 * to LegalTextBuilder as function references. Each handler reports first and then sets the chosen
 * PolicyType on navDirection for the observing screen.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder
import com.quadafen.playplex.domain.model.PolicyType
import javax.inject.Inject

class InAppPurchaseLegalTextViewModel @Inject internal constructor(
    legalTextBuilder: LegalTextBuilder,
    private val reporter: LegalTextReporter,
    private val amazonDeviceDetector: AmazonDeviceDetector
) : ViewModel() {

    /**
     * Observers read this to open the policy screen that matches the tapped link.
     */
    val navDirection = SingleLiveEvent<PolicyType>()

    /**
     * Runs during construction and calls the helpers below, which read amazonDeviceDetector. This
     * works because constructor properties are assigned before body initializers run.
     */
    val legalText =
        legalTextBuilder.buildLegalText(
            formattedLegalText = Text.of(
                Text.of(R.string.auth_picker_legal_text),
                mapOf(
                    "appStore" to Text.of(getAppStoreResId()),
                    "cancelInstructions" to Text.of(getCancelInstructionsResId())
                )
            ),
            appNameText = Text.of(R.string.auth_app_name),
            termsOfUseText = Text.of(R.string.auth_picker_legal_text_terms_of_use),
            privacyPolicyText = Text.of(R.string.auth_picker_legal_text_privacy_policy),
            onTermsOfUseClick = ::onTermOfUseClick,
            onPrivacyPolicyClick = ::onPrivacyPolicyClick
        )

    /**
     * This helper and the next one both ask the same detector. On an Amazon device the store name
     * and the cancel instructions therefore both come out as Amazon variants, and otherwise both
     * as Google variants.
     */
    private fun getAppStoreResId(): Int {
        return if (amazonDeviceDetector.isAmazonDevice()) {
            R.string.auth_picker_legal_text_app_store_amazon
        } else {
            R.string.auth_picker_legal_text_app_store_google
        }
    }

    private fun getCancelInstructionsResId(): Int {
        return if (amazonDeviceDetector.isAmazonDevice()) {
            R.string.auth_picker_legal_text_cancel_instructions_amazon
        } else {
            R.string.auth_picker_legal_text_cancel_instructions_google
        }
    }

    /**
     * The reporter runs before navDirection changes, so the analytics nav id is already set when
     * observers react.
     */
    @VisibleForTesting
    internal fun onTermOfUseClick() {
        reporter.onTermsOfUseClick()
        navDirection.value = PolicyType.TERMS_CONDITIONS
    }

    @VisibleForTesting
    internal fun onPrivacyPolicyClick() {
        reporter.onPrivacyPolicyClick()
        navDirection.value = PolicyType.PRIVACY_POLICY
    }
}
