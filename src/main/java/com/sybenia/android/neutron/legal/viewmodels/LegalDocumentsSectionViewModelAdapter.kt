/*
 * Works out, for ten policy types, whether each legal document row is shown and what title it has.
 * It reads these from the policies list of the wrapped LegalsDocumentsViewModel and sends row
 * clicks back to it. Each type gets a private LiveData holding its matching (type, policy) pair,
 * or a placeholder pair when the type is missing. The public Visible and Title LiveData map that
 * pair further. Each click handler reads the current pair of its type and hands it to
 * showLegalDocument.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sybenia.shared.android.util.text.IText
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

class LegalDocumentsSectionViewModelAdapter(
    private val viewModelLegal: LegalsDocumentsViewModel
) {
    // Placeholder used when a policy type is missing from the loaded policies
    private val noDocument: Pair<PolicyType, Policy> = Pair(PolicyType.UNKNOWN, Policy())

    /**
     * The Visible and Title LiveData both map this one LiveData, so they always describe the same
     * pair.
     */
    private val privacyPolicy = extractPolicies(PolicyType.PRIVACY_POLICY)
    val privacyPolicyVisible: LiveData<Boolean> = privacyPolicy.map {
        it != noDocument
    }
    val privacyPolicyTitle: LiveData<IText> = privacyPolicy.map {
        it.first.titleTextRes.toIText()
    }

    private val termsOfUse = extractPolicies(PolicyType.TERMS_CONDITIONS)
    val termsOfUseVisible: LiveData<Boolean> = termsOfUse.map {
        it != noDocument
    }
    val termsOfUseTitle: LiveData<IText> = termsOfUse.map {
        it.first.titleTextRes.toIText()
    }

    private val copyrightNotice = extractPolicies(PolicyType.COPYRIGHT_NOTICE)
    val copyrightNoticeVisible: LiveData<Boolean> = copyrightNotice.map {
        it != noDocument
    }
    val copyrightNoticeTitle: LiveData<IText> = copyrightNotice.map {
        it.first.titleTextRes.toIText()
    }

    private val closedCaptions = extractPolicies(PolicyType.CLOSED_CAPTIONS)
    val closedCaptionsVisible: LiveData<Boolean> = closedCaptions.map {
        it != noDocument
    }
    /**
     * For closed captions, TV ratings and the refund FAQ, the title is the loaded Policy's own
     * title string rather than the type's text resource, so it is a plain String and not an IText.
     */
    val closedCaptionsTitle: LiveData<String> = closedCaptions.map {
        it.second.title
    }

    private val adChoices = extractPolicies(PolicyType.AD_CHOICES_DISCLOSURE)
    val adChoicesVisible: LiveData<Boolean> = adChoices.map {
        it != noDocument
    }
    val adChoicesTitle: LiveData<IText> = adChoices.map {
        it.first.titleTextRes.toIText()
    }

    private val tvRatings = extractPolicies(PolicyType.TV_RATINGS)
    val tvRatingsVisible: LiveData<Boolean> = tvRatings.map {
        it != noDocument
    }
    val tvRatingsTitle: LiveData<String> = tvRatings.map {
        it.second.title
    }

    private val arbitrationFaq = extractPolicies(PolicyType.PRIVACY_POLICY_FAQ)
    val arbitrationFaqVisible: LiveData<Boolean> = arbitrationFaq.map {
        it != noDocument
    }
    val arbitrationFaqTitle: LiveData<IText> = arbitrationFaq.map {
        it.first.titleTextRes.toIText()
    }

    private val refundFaq = extractPolicies(PolicyType.REFUND_FAQ)
    val refundFaqVisible: LiveData<Boolean> = refundFaq.map {
        it != noDocument
    }
    val refundFaqTitle: LiveData<String> = refundFaq.map {
        it.second.title
    }

    private val privacyPolicyChanges = extractPolicies(PolicyType.PRIVACY_POLICY_CHANGES)
    val privacyPolicyChangesVisible: LiveData<Boolean> = privacyPolicyChanges.map {
        it != noDocument
    }
    val privacyPolicyChangesTitle: LiveData<IText> = privacyPolicyChanges.map {
        it.first.titleTextRes.toIText()
    }

    private val cookiesPrivacyPolicy = extractPolicies(PolicyType.COOKIE_PRIVACY_POLICY)
    val cookiesPrivacyPolicyVisible: LiveData<Boolean> = cookiesPrivacyPolicy.map {
        it != noDocument
    }
    val cookiesPrivacyPolicyTitle: LiveData<IText> = cookiesPrivacyPolicy.map {
        it.first.titleTextRes.toIText()
    }

    /**
     * Picks the first pair whose type matches, so with duplicates the earliest one wins, and with
     * no match it yields noDocument. Example: policies [(TERMS_CONDITIONS, p)] gives noDocument
     * for PRIVACY_POLICY, so privacyPolicyVisible is false, while TERMS_CONDITIONS yields
     * (TERMS_CONDITIONS, p).
     */
    private fun extractPolicies(policyType: PolicyType): LiveData<Pair<PolicyType, Policy>> {
        return viewModelLegal.policies.map { policies ->
            policies.firstOrNull { it.first == policyType } ?: noDocument
        }
    }

    /**
     * value can be null before the mapped LiveData has computed a pair, and then the click does
     * nothing. Any pair, the placeholder included, is passed on as it is.
     */
    fun privacyPolicyClicked() {
        privacyPolicy.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun termsOfUseClicked() {
        termsOfUse.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun copyrightNoticeClicked() {
        copyrightNotice.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun closedCaptionsClicked() {
        closedCaptions.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun adChoicesClicked() {
        adChoices.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun tvRatingsClicked() {
        tvRatings.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun arbitrationFaqClicked() {
        arbitrationFaq.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun refundFaqClicked() {
        refundFaq.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun privacyPolicyChangesClicked() {
        privacyPolicyChanges.value?.let { viewModelLegal.showLegalDocument(it) }
    }

    fun onCookiesPrivacyPolicyClicked() {
        cookiesPrivacyPolicy.value?.let { viewModelLegal.showLegalDocument(it) }
    }
}
