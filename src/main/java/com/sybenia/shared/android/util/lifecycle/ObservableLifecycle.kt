/*
 * Records lifecycle states in a replay subject and turns each change between consecutive states
 * into transitions, which a TransitionEventFirer delivers to a LifecycleObserver. attach rejects
 * disposed observers and keeps the subscription in the observer's lifecycleDisposables. detach
 * replays the current state followed by DESTROYED.
 */
package com.sybenia.shared.android.util.lifecycle

import com.sybenia.shared.android.util.lifecycle.State.CREATED
import com.sybenia.shared.android.util.lifecycle.State.DESTROYED
import com.sybenia.shared.android.util.lifecycle.State.INITIALIZED
import com.sybenia.shared.android.util.lifecycle.State.RESUMED
import com.sybenia.shared.android.util.lifecycle.State.STARTED
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

/**
 * Corresponds to an android Lifecycle. This class drives the Lifecycle transitions
 * of an Observer.
 */
class ObservableLifecycle(internal val firer: TransitionEventFirer = StandardFirer()) {
    /**
     * Size 1 keeps only the latest state, so a new subscriber first sees the current state rather
     * than the whole history.
     */
    private val subjectState: Subject<State> = ReplaySubject.createWithSize(1)

    init {
        subjectState.onNext(INITIALIZED)
    }

    fun create() {
        subjectState.onNext(CREATED)
    }

    fun start() {
        subjectState.onNext(STARTED)
    }

    fun resume() {
        subjectState.onNext(RESUMED)
    }

    fun pause() {
        subjectState.onNext(STARTED)
    }

    fun stop() {
        subjectState.onNext(CREATED)
    }

    fun destroy() {
        subjectState.onNext(DESTROYED)
    }

    fun attach(vm: LifecycleObserver) {
        if (vm.isDisposed) {
            throw RuntimeException("Attempt to attach a disposed View Model")
        }
        vm.lifecycleDisposables.add(observe(vm))
        vm.observableLifecycle = this
        vm.attachReference = vm
    }

    /**
     * take(1) reads the replayed current state, so the pair current→DESTROYED fires once; if the
     * state is already DESTROYED, delta drops the equal pair and nothing fires.
     */
    fun detach(vm: LifecycleObserver) {
        val lastStateThenDestroyed = subjectState
            .take(1)
            .concatWith(Observable.just(DESTROYED))

        transitions(lastStateThenDestroyed)
            .subscribe { transition -> firer.fireEvents(vm, transition) }
    }

    /**
     * Prefixing INITIALIZED lets a late observer catch up: with the current state RESUMED, the
     * pair INITIALIZED→RESUMED is produced, while a current INITIALIZED yields an equal pair that
     * delta drops.
     */
    private fun observe(vm: LifecycleObserver) = transitions(Observable.just(INITIALIZED).concatWith(subjectState)).subscribe { transition ->
        firer.fireEvents(vm, transition)
    }

    private fun transitions(observable: Observable<State>) = observable
        .delta()
        .flatMap(::transitionOf)
}
