/*
 * Contract for a legal settings screen: each press method reports a tap on one legal entry, and
 * showLegalContent publishes the policy type the screen should open.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData

import com.quadafen.playplex.domain.model.PolicyType

interface LegalSettingsViewModel {
    val showLegalContent: LiveData<PolicyType>
    fun onPrivacyPolicyPressed()
    fun onCookiePrivacyPolicyPressed()
    fun onTermsOfUsePressed()
    fun onLegalUpdatesOverviewPressed()
    fun onCopyrightNoticePressed()
    fun onArbitrationFAQPressed()
    fun onClosedCaptioningPressed()
    fun onAdChoicesPressed()
    fun onTvRatingsPressed()
    fun onThirdPartySoftwarePressed()
    fun onCaliforniaNoticePressed()
}
