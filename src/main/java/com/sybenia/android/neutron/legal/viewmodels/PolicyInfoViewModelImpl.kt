/*
 * Backs a legal settings menu by filling one title, and for remote fetches a visibility flag, for
 * each of eleven policy types. Construction and onRetry both run initButtonLabelContent, which
 * calls setValueOn once per type. setValueOn either sets a bundled string resource or subscribes
 * to GetPolicyUseCase and writes the fetched values on the main thread. Every subscription goes
 * into one CompositeDisposable that onCleared empties. Any failed fetch raises errorVisible, from
 * which errorMessage is derived.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sybenia.android.neutron.legal.R
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.readOnly
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.ralleria.android.neutron.commons.error.mapToErrorMessage
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalConfig
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt injects the config that picks local or remote titles and the use case that loads each
 * Policy.
 */
@HiltViewModel
class PolicyInfoViewModelImpl @Inject constructor(
    private val legalConfig: LegalConfig,
    private val policyUseCase: GetPolicyUseCase,
) : PolicyInfoViewModel() {
    /**
     * Titles start empty and stay empty until setValueOn writes them, so the view has a non-null
     * value to bind before any load finishes.
     */
    override val privacyPolicyTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())
    override val cookiePrivacyPolicyTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())
    override val termsOfUseTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())
    override val copyrightNoticeTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())
    override val closedCaptionTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())
    override val adChoicesTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())
    override val tvRatingTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())
    override val arbitrationFaqTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())
    override val refundFaqTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())
    override val privacyPolicyChangesTitle: NonNullMutableLiveData<IText> =
        mutableLiveData(Text.empty())

    /**
     * Each item starts hidden and is only turned on by a successful remote fetch with a non-empty
     * title; in local mode nothing here is written.
     */
    override val isPrivacyPolicyVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    override val isCookiePrivacyPolicyVisible: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)
    override val isTermsOfUseVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    override val isCopyrightNoticeVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    override val isClosedCaptionVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    override val isAdChoicesVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    override val isTvRatingVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    override val isArbitrationFaqVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    override val isRefundFaqVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    override val isPrivacyPolicyChangesVisible: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)

    /**
     * Shared by all eleven fetches, so one failing request is enough to set it true, and a later
     * success does not clear it.
     */
    override val errorVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    /**
     * Starts as Policy.NONE and is replaced only when the ad choices fetch succeeds; the public
     * property exposes it read-only.
     */
    private val _adChoicesPolicy = mutableLiveData(Policy.NONE)
    override val adChoicesPolicy: LiveData<Policy>
        get() = _adChoicesPolicy.readOnly()

    private val _californiaNoticePolicy = mutableLiveData(Policy.NONE)
    override val californiaNoticePolicy: LiveData<Policy>
        get() = _californiaNoticePolicy.readOnly()
    override val californiaNoticeTitle: NonNullMutableLiveData<IText> =
        mutableLiveData(Text.empty())
    override val isCaliforniaNoticeTitleVisible: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)
    /**
     * Computed from errorVisible, so writing errorVisible is the only way to drive this message.
     */
    override val errorMessage: LiveData<IText> = errorVisible.mapToErrorMessage()

    /**
     * Holds every subscription made by setValueOn, including those from earlier retries.
     */
    private val disposables = CompositeDisposable()

    /**
     * Loading starts as soon as the ViewModel is built; in local mode the titles are set
     * synchronously here with setValue, which LiveData allows only on the main thread.
     */
    init {
        initButtonLabelContent()
    }

    /**
     * postValue delivers false later on the main thread, while the re-run fetches write their
     * results with setValue; every item is requested again, not only the ones that failed.
     */
    override fun onRetry() {
        errorVisible.postValue(false)
        initButtonLabelContent()
    }

    /**
     * THIRD_PARTY_SOFTWARE and UNKNOWN throw IllegalStateException through error();
     * initButtonLabelContent never passes either type, so the throw is reachable only if a new
     * call adds one.
     */
    private fun getStringResourceId(type: PolicyType): Int =
        when (type) {
            PolicyType.TERMS_CONDITIONS -> R.string.settings_terms_of_use
            PolicyType.CLOSED_CAPTIONS -> R.string.settings_closed_captioning
            PolicyType.PRIVACY_POLICY -> R.string.settings_label_privacy_policy
            PolicyType.COOKIE_PRIVACY_POLICY -> R.string.settings_label_cookie_privacy_policy
            PolicyType.PRIVACY_POLICY_CHANGES -> R.string.settings_privacy_legal_updates_summary
            PolicyType.PRIVACY_POLICY_FAQ -> R.string.settings_arbitration_faq
            PolicyType.COPYRIGHT_NOTICE -> R.string.settings_label_copyright_notice
            PolicyType.AD_CHOICES_DISCLOSURE -> R.string.settings_ad_choices
            PolicyType.TV_RATINGS -> R.string.settings_tv_ratings
            PolicyType.REFUND_FAQ -> R.string.settings_label_refund_faq
            PolicyType.THIRD_PARTY_SOFTWARE -> error("Unsupported THIRD_PARTY_SOFTWARE PolicyType")
            PolicyType.CALIFORNIA_NOTICE -> R.string.settings_california_notice
            PolicyType.UNKNOWN -> error("Unsupported PolicyType")
        }

    /**
     * clear() disposes pending requests so their callbacks cannot write into LiveData after the
     * ViewModel is gone, and it leaves the container usable.
     */
    override fun onCleared() {
        disposables.clear()
    }

    /**
     * The calls are independent, so in remote mode their results may arrive in any order. Only ad
     * choices and California notice pass onPolicyFetchListener, because only those two also expose
     * the whole Policy.
     */
    private fun initButtonLabelContent() {
        setValueOn(
            policyType = PolicyType.PRIVACY_POLICY,
            livaData = privacyPolicyTitle,
            visibilityOfItem = { isVisible -> isPrivacyPolicyVisible.setValue(isVisible) },
        )
        setValueOn(
            policyType = PolicyType.COOKIE_PRIVACY_POLICY,
            livaData = cookiePrivacyPolicyTitle,
            visibilityOfItem = { isVisible -> isCookiePrivacyPolicyVisible.setValue(isVisible) },
        )
        setValueOn(
            policyType = PolicyType.COPYRIGHT_NOTICE,
            livaData = copyrightNoticeTitle,
            visibilityOfItem = { isVisible -> isCopyrightNoticeVisible.setValue(isVisible) },
        )
        setValueOn(
            policyType = PolicyType.PRIVACY_POLICY_FAQ,
            livaData = arbitrationFaqTitle,
            visibilityOfItem = { isVisible -> isArbitrationFaqVisible.setValue(isVisible) },
        )
        setValueOn(
            policyType = PolicyType.PRIVACY_POLICY_CHANGES,
            livaData = privacyPolicyChangesTitle,
            visibilityOfItem = { isVisible -> isPrivacyPolicyChangesVisible.setValue(isVisible) },
        )
        setValueOn(
            policyType = PolicyType.TERMS_CONDITIONS,
            livaData = termsOfUseTitle,
            visibilityOfItem = { isVisible -> isTermsOfUseVisible.setValue(isVisible) },
        )
        setValueOn(
            policyType = PolicyType.CLOSED_CAPTIONS,
            livaData = closedCaptionTitle,
            visibilityOfItem = { isVisible -> isClosedCaptionVisible.setValue(isVisible) },
        )
        setValueOn(
            policyType = PolicyType.AD_CHOICES_DISCLOSURE,
            livaData = adChoicesTitle,
            onPolicyFetchListener = { policy -> _adChoicesPolicy.setValue(policy) },
            visibilityOfItem = { isVisible -> isAdChoicesVisible.setValue(isVisible) },
        )
        setValueOn(
            policyType = PolicyType.TV_RATINGS,
            livaData = tvRatingTitle,
            visibilityOfItem = { isVisible -> isTvRatingVisible.setValue(isVisible) },
        )
        setValueOn(
            policyType = PolicyType.REFUND_FAQ,
            livaData = refundFaqTitle,
            visibilityOfItem = { isVisible -> isRefundFaqVisible.setValue(isVisible) },
        )
        setValueOn(
            policyType = PolicyType.CALIFORNIA_NOTICE,
            livaData = californiaNoticeTitle,
            onPolicyFetchListener = { policy -> _californiaNoticePolicy.setValue(policy) },
            visibilityOfItem = { isVisible -> isCaliforniaNoticeTitleVisible.setValue(isVisible) },
        )
    }

    /**
     * livaData receives the title. visibilityOfItem and onPolicyFetchListener are called only on a
     * successful remote fetch, and a null callback is skipped.
     */
    private fun setValueOn(
        policyType: PolicyType,
        livaData: MutableLiveData<IText>,
        onPolicyFetchListener: ((Policy) -> Unit)? = null,
        visibilityOfItem: ((Boolean) -> Unit)? = null,
    ) {
        // The flag is read on every call, so each item follows whatever the config reports at that
        // moment; this branch sets only the title.
        if (legalConfig.legalMenuLanguageSetByDeviceLanguage) {
            livaData.setValue(Text.of(getStringResourceId(policyType)))
        } else {
            // observeOn moves the result to the main thread, so setValue is legal in onSuccess.
            // onError uses postValue and logs the throwable. Visibility follows the title text: a
            // title of "Terms" gives true, and an empty title gives false, which hides the item
            // but still stores the empty title. The listener runs last, after title and visibility
            // are set.
            policyUseCase
                .execute(policyType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        errorVisible.postValue(true)
                        Timber.e(it)
                    },
                    onSuccess = { policy ->
                        livaData.setValue(Text.of(policy.title))
                        visibilityOfItem?.invoke(if (policy.title.toString().isNotEmpty()) true else false)
                        onPolicyFetchListener?.invoke(policy)
                    },
                ).addTo(disposables)
        }
    }
}
