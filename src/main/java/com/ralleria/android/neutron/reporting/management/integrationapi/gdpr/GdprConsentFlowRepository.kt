package com.ralleria.android.neutron.reporting.management.integrationapi.gdpr

import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GdprConsentFlowRepository @Inject constructor() {

    /**
     * Client side responsible for consent flow.
     * Will emit when ready to start consent flow updates.
     */
    internal val consentFlowTriggerSubject = PublishSubject.create<Unit>()

    /**
     * Emits when consent flow action is completed,
     * either by CMP update or by CMP update skip.
     */
    internal val consentFlowCompletedSubject = CompletableSubject.create()

    /**
     * Triggers the consent flow when enabled, otherwise marks it as completed.
     * The returned Completable completes once the consent flow is done.
     */
    fun processConsentUpdate(isGdprFlowEnabled: Boolean): Completable {
        return if (isGdprFlowEnabled) {
            // PublishSubject drops this event if nothing subscribes yet, and the returned
            // Completable then waits until something else completes the subject.
            consentFlowTriggerSubject.onNext(Unit)
            consentFlowCompletedSubject
        } else {
            // A CompletableSubject keeps its terminal state, so every later call returns an
            // already completed Completable, even with the flow enabled.
            consentFlowCompletedSubject.onComplete()
            consentFlowCompletedSubject
        }
    }
}
