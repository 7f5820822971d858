/*
 * Abstract holder of a shared state in a `BehaviorSubject`: subclasses push new states, errors or
 * completion through the protected methods. Subscribers get the latest state and then each change
 * that differs from the one before.
 */
package com.sybenia.shared.rx

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * A simple class for publishing any changes to the shared public state and also retrieving the last state.
 */
abstract class SharedStatePublisher<T : Any>(
    private val initialSharedState: T,
    startWithInitialSharedState: Boolean = false
) {

    protected val lastSharedState: T
        get() {
            // `value` is null before the first emission and after the subject terminates, and the
            // initial state is returned in both cases.
            return stateSubject.value ?: initialSharedState
        }

    /**
     * If this is not started with the initial state, new subscribers get nothing until the first
     * update or `reset`.
     */
    private val stateSubject: BehaviorSubject<T> =
        if (startWithInitialSharedState) {
            BehaviorSubject.createDefault(initialSharedState)
        } else {
            BehaviorSubject.create()
        }

    protected fun updateSharedState(sharedState: T) {
        stateSubject.onNext(sharedState)
    }

    protected fun propagateOnError(throwable: Throwable) {
        // After an error or completion the subject is terminated, so later updates and `reset`
        // reach no subscriber.
        stateSubject.onError(throwable)
    }

    protected fun propagateOnComplete() {
        stateSubject.onComplete()
    }

    val observable: Observable<T>
        get() = stateSubject.distinctUntilChanged()

    fun reset() {
        updateSharedState(initialSharedState)
    }
}
