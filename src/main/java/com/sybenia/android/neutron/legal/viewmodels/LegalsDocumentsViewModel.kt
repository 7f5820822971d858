/*
 * Loads a fixed list of six policy types once, when the view model is created, and exposes the
 * result, a loading flag and the current selection as LiveData for a legal documents screen. The
 * use case runs on the io scheduler, and its result comes back on the main thread, where it fills
 * policies, clears loading and selects the first entry. Taps go through showLegalDocument, which
 * updates the selection, fires a navigation event and reports the click. goBack fires a back
 * event. The subscription is kept in disposables and disposed in onCleared.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.legal.reporting.LegalsDocumentReporter
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.android.neutron.modulesapi.legal.GetAvailablePoliciesUseCase
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.nullableMutableLiveData
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LegalsDocumentsViewModel @Inject constructor(
    getAvailablePoliciesUseCase: GetAvailablePoliciesUseCase,
    exceptionHandler: BaseExceptionHandler,
    private val legalReporter: LegalsDocumentReporter
) : ViewModel(), LegalsDocumentsNavigationEventPublisher {

    private val disposables = CompositeDisposable()

    private val _policies: MutableLiveData<List<Pair<PolicyType, Policy>>> = mutableLiveData(emptyList())
    val policies: LiveData<List<Pair<PolicyType, Policy>>> = _policies

    /**
     * Starts true so the screen shows loading from creation. Only onSuccess sets it to false, so
     * after an error it stays true.
     */
    private val _loading = mutableLiveData(true)
    val loading: LiveData<Boolean> = _loading

    private val _policySelected = mutableLiveData<Pair<PolicyType, Policy>>()
    val policySelected: LiveData<Pair<PolicyType, Policy>> = _policySelected

    private val _policyNavigationEvent = SingleLiveEvent<Pair<PolicyType, Policy>>()
    override val policyNavigationEvent: LiveData<Pair<PolicyType, Policy>> = _policyNavigationEvent

    private val _goBackEvent = SingleLiveEvent<Void>()
    override val goBackEvent: LiveData<Void> = _goBackEvent

    /**
     * These types are passed to the use case, and whichever pair it returns first becomes the
     * initial selection.
     */
    private val policyTypes = listOf(
        PolicyType.PRIVACY_POLICY,
        PolicyType.TERMS_CONDITIONS,
        PolicyType.PRIVACY_POLICY_CHANGES,
        PolicyType.PRIVACY_POLICY_FAQ,
        PolicyType.AD_CHOICES_DISCLOSURE,
        PolicyType.COOKIE_PRIVACY_POLICY
    )

    init {
        val disposable = getAvailablePoliciesUseCase.execute(policyTypes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = exceptionHandler::handleException,
                onSuccess = {
                    _policies.value = it
                    _loading.value = false
                    // No selection when no policy is available
                    _policySelected.value = it.firstOrNull()
                }
            )
        disposables += disposable
    }

    override fun onCleared() {
        // Clearing disposes the pending load, so a result that arrives after the view model is
        // gone never writes to its LiveData.
        disposables.clear()
    }

    fun showLegalDocument(policy: Pair<PolicyType, Policy>) {
        _policySelected.value = policy
        // The selection is set before the navigation event, so observers of policySelected already
        // hold the tapped policy when navigation fires.
        _policyNavigationEvent.value = policy
        legalReporter.onLegalElementClick(policy.first)
    }

    fun goBack() {
        _goBackEvent.call()
    }
}
