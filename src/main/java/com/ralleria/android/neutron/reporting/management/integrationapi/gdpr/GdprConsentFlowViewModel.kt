/*
 * Connects the singleton consent-flow repository with the consent manager for the screen that runs
 * the consent flow. A trigger from the repository hands the consent manager to observers through a
 * single live event. An UPDATE or NOTICE_SKIPPED from the manager completes the repository's
 * completion subject, which releases whoever waits on processConsentUpdate.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi.gdpr

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel

import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.android.cmp.GdprUpdate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

@HiltViewModel
class GdprConsentFlowViewModel @Inject constructor(
    private val gdprConsentFlowRepository: GdprConsentFlowRepository,
    private val consentManagement: ConsentManagement
) : ViewModel() {
    val onConsentManagementReady = SingleLiveEvent<ConsentManagement>()

    private val disposables = CompositeDisposable()

    init {
        disposables +=
            gdprConsentFlowRepository.consentFlowTriggerSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onConsentManagementReady.value = consentManagement
                }

        disposables += consentManagement.gdprUpdates.subscribe {
            when (it) {
                GdprUpdate.UPDATE -> onConsentUpdated()
                GdprUpdate.NOTICE_SKIPPED -> onNoticeSkipped()
                else -> Unit
            }
        }
    }

    /**
     * A CompletableSubject ignores every completion after the first, so repeated updates, or a
     * skip after an update, change nothing. That completion stays on the singleton repository
     * after this view model is gone.
     */
    fun onConsentUpdated() {
        gdprConsentFlowRepository.consentFlowCompletedSubject.onComplete()
    }

    fun onNoticeSkipped() {
        gdprConsentFlowRepository.consentFlowCompletedSubject.onComplete()
    }

    /**
     * Clearing both subscriptions stops this view model from reacting to triggers or consent
     * updates after it is cleared.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
