/*
 * Loads one legal policy for display and exposes its title, HTML content, loading state and error
 * state as LiveData. showPolicy records the requested type, then either renders a policy passed in
 * or fetches it through the use case on the main thread. Both paths end in updateUI, which treats
 * Policy.NONE as a failure, or in showError, which sets errorVisible; contentVisible and
 * errorMessage are derived from that flag.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.legal.reporting.LegalDocumentReporter
import com.sybenia.android.neutron.legal.utils.toErrorMessage
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.sybenia.shared.android.util.HtmlUtil
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.error.EnhancedErrorViewModel
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LegalDocumentViewModel @Inject constructor(
    private val policyUseCase: GetPolicyUseCase,
    private val exceptionHandler: BaseExceptionHandler,
    private val reporter: LegalDocumentReporter
) : ViewModel(),
    LegalDocumentNavigationEventPublisher, EnhancedErrorViewModel {

    /**
     * Set by every showPolicy call; onRetry re-requests this type, so retry needs showPolicy to
     * have run first.
     */
    private lateinit var policyTypeRequested: PolicyType
    /**
     * These hold the last policy and type that updateUI rendered, for the back-press report; they
     * stay null until one is shown and are not reset on error.
     */
    private var policyForReporter: Policy? = null
    private var policyTypeForReporter: PolicyType? = null
    private val disposables = CompositeDisposable()

    /**
     * Starts true so the screen shows loading before the first policy arrives.
     */
    private val _contentLoading = mutableLiveData(true)
    val contentLoading: LiveData<Boolean> = _contentLoading

    private val _title = mutableLiveData("")
    val title: LiveData<String> = _title

    private val _content: MutableLiveData<String> = mutableLiveData("")
    val content: LiveData<String> = _content

    val accessibilityAnnouncement = SingleLiveEvent<String>()

    private val _goBackEvent = SingleLiveEvent<Void>()
    override val goBackEvent: LiveData<Void> = _goBackEvent

    override val errorVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    val contentVisible = errorVisible.map { !it }
    override val errorMessage: LiveData<IText> = errorVisible.map {
        // This reads the lateinit policyTypeRequested, so showPolicy must run before errorMessage
        // is observed.
        // LiveData.map now runs at once on the initial false, before showPolicy: no type is needed then.
        toErrorMessage(if (::policyTypeRequested.isInitialized) policyTypeRequested else PolicyType.UNKNOWN, it)
    }

    override fun onRetry() {
        errorVisible.postValue(false)
        // A null policy forces a fresh fetch of the same type instead of reusing an earlier
        // result.
        showPolicy(Pair(policyTypeRequested, null))
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun onBackPressed() {
        reporter.onBackPressed(policyForReporter, policyTypeForReporter)
    }

    fun showPolicy(policy: Pair<PolicyType, Policy?>) {
        policyTypeRequested = policy.first
        val existingPolicy = policy.second
        val existingPolicyType = policy.first

        // A policy supplied by the caller is rendered directly with no request; only a null one
        // triggers the use case.
        if (existingPolicy != null) {
            updateUI(existingPolicy, existingPolicyType)
        } else {
            // Kept in disposables so onCleared cancels a pending request when the ViewModel is
            // destroyed.
            getPolicy(existingPolicyType).addTo(disposables)
        }
    }

    fun goBack() {
        _goBackEvent.call()
    }

    private fun updateUI(policy: Policy, policyType: PolicyType) {
        // Policy.NONE stands for a missing document, so it shows the error state and skips both
        // the stored report values and the reporter call.
        if (policy == Policy.NONE) {
            showError()
            return
        }
        accessibilityAnnouncement.value = "${policy.title} \n ${HtmlUtil.fromHtml(policy.content)}"
        _content.value = policy.content
        _title.value = policy.title
        policyForReporter = policy
        policyTypeForReporter = policyType
        _contentLoading.value = false
        reporter.onPolicyInfoReceived(policy, policyType)
    }

    /**
     * Loading is shown again on subscribe, and results are handled on the main thread, which
     * updateUI needs because it sets LiveData values directly.
     */
    private fun getPolicy(policyType: PolicyType): Disposable {
        return policyUseCase.execute(policyType)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _contentLoading.postValue(true) }
            .subscribeBy(
                onError = { throwable: Throwable ->
                    showError(throwable)
                },
                onSuccess = { policy: Policy ->
                    updateUI(policy, policyType)
                }
            )
    }

    private fun showError(throwable: Throwable) {
        showError()
        exceptionHandler.handleException(throwable)
    }

    private fun showError() {
        // postValue allows calls from any thread; errorVisible true hides the content and makes
        // errorMessage produce the error text for the requested type.
        errorVisible.postValue(true)
        _contentLoading.postValue(false)
    }
}
