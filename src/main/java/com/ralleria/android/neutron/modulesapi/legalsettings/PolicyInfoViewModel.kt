/*
 * An abstract ViewModel, also an EnhancedErrorViewModel, that exposes the legal documents for the
 * settings list as LiveData. Eleven documents each get a title and a visibility flag, listed in
 * the same order, and two of them also expose their Policy.
 */
package com.ralleria.android.neutron.modulesapi.legalsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.text.IText
import com.quadafen.playplex.domain.model.Policy
import com.ralleria.android.neutron.modulesapi.error.EnhancedErrorViewModel

/**
 * The titles and visibility of the legal documents listed in settings.
 */
abstract class PolicyInfoViewModel : ViewModel(), EnhancedErrorViewModel {
    /**
     * Each title pairs with the visibility flag of the same document in the next group, so a new
     * document needs an entry in both groups.
     */
    abstract val privacyPolicyTitle: LiveData<IText>
    abstract val cookiePrivacyPolicyTitle: LiveData<IText>
    abstract val termsOfUseTitle: LiveData<IText>
    abstract val copyrightNoticeTitle: LiveData<IText>
    abstract val closedCaptionTitle: LiveData<IText>
    abstract val adChoicesTitle: LiveData<IText>
    abstract val tvRatingTitle: LiveData<IText>
    abstract val arbitrationFaqTitle: LiveData<IText>
    abstract val refundFaqTitle: LiveData<IText>
    abstract val privacyPolicyChangesTitle: LiveData<IText>
    abstract val californiaNoticeTitle: LiveData<IText>

    abstract val isPrivacyPolicyVisible: LiveData<Boolean>
    abstract val isCookiePrivacyPolicyVisible: LiveData<Boolean>
    abstract val isTermsOfUseVisible: LiveData<Boolean>
    abstract val isCopyrightNoticeVisible: LiveData<Boolean>
    abstract val isClosedCaptionVisible: LiveData<Boolean>
    abstract val isAdChoicesVisible: LiveData<Boolean>
    abstract val isTvRatingVisible: LiveData<Boolean>
    abstract val isArbitrationFaqVisible: LiveData<Boolean>
    abstract val isRefundFaqVisible: LiveData<Boolean>
    abstract val isPrivacyPolicyChangesVisible: LiveData<Boolean>
    abstract val isCaliforniaNoticeTitleVisible: LiveData<Boolean>

    /**
     * These Policy values can be passed to LegalSettingsNavigator.showLegalContent, which shows a
     * given policy without fetching it again.
     */
    abstract val adChoicesPolicy: LiveData<Policy>
    abstract val californiaNoticePolicy: LiveData<Policy>

    /**
     * These come from EnhancedErrorViewModel and stay abstract, so each subclass supplies its own
     * error state.
     */
    abstract override val errorVisible: LiveData<Boolean>
    abstract override val errorMessage: LiveData<IText>

    /**
     * Fetches the policies again after an error.
     */
    abstract override fun onRetry()
}
