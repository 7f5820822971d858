package com.sybenia.shared.android.util.lifecycle

import io.reactivex.Observable

/**
 * Tells an observer about one lifecycle transition.
 */
interface TransitionEventFirer {
    fun fireEvents(observer: LifecycleObserver, transition: LifecycleTransition)
}

/**
 * Calls the observer's callback for the transition; on dispose it also drops the observer's
 * subscriptions and its lifecycle.
 */
class StandardFirer : TransitionEventFirer {
    override fun fireEvents(observer: LifecycleObserver, transition: LifecycleTransition) {
        when (transition) {
            LifecycleTransition.CREATE -> observer.onCreate()
            LifecycleTransition.START -> observer.onStart()
            LifecycleTransition.RESUME -> observer.onResume()
            LifecycleTransition.PAUSE -> observer.onPause()
            LifecycleTransition.STOP -> observer.onStop()
            LifecycleTransition.DESTROY -> observer.onDestroy()
            LifecycleTransition.DISPOSE -> {
                observer.onDispose()
                observer.lifecycleDisposables.dispose()
                observer.observableLifecycle = null
                observer.attachReference = null
            }
        }
    }
}

private val upward = listOf(State.INITIALIZED, State.CREATED, State.STARTED, State.RESUMED)

/**
 * The transitions that lead from one state to the next, one step at a time: INITIALIZED to
 * RESUMED gives CREATE, START, RESUME; RESUMED to DESTROYED gives PAUSE, STOP, DESTROY, DISPOSE.
 */
internal fun transitionOf(change: Pair<State, State>): Observable<LifecycleTransition> {
    val (from, to) = change
    val steps = mutableListOf<LifecycleTransition>()
    if (from == State.DESTROYED) return Observable.empty()
    if (from == State.INITIALIZED && to == State.DESTROYED) return Observable.just(LifecycleTransition.DISPOSE)
    val start = upward.indexOf(from)
    val end = if (to == State.DESTROYED) upward.indexOf(State.CREATED) else upward.indexOf(to)
    for (index in start until end) {
        steps += listOf(LifecycleTransition.CREATE, LifecycleTransition.START, LifecycleTransition.RESUME)[index]
    }
    for (index in start downTo end + 1) {
        steps += listOf(LifecycleTransition.STOP, LifecycleTransition.PAUSE)[index - 2]
    }
    if (to == State.DESTROYED) {
        steps += LifecycleTransition.DESTROY
        steps += LifecycleTransition.DISPOSE
    }
    return Observable.fromIterable(steps)
}
