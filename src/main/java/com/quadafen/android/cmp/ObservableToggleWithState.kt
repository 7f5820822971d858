/*
 * Replays a stateful toggle's State to subscribers: the inner state is pushed once at
 * construction, and again after every toggle call returns, so observers see each change.
 */
package com.quadafen.android.cmp

import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

internal class ObservableToggleWithState(private val statefulTrackerToggle: StatefulTrackerToggle) :
    ObservableStatefulTrackerToggle {
    /**
     * BehaviorSubject hands each new subscriber the latest State first, starting with the state
     * captured in init.
     */
    val currentStateSubject = BehaviorSubject.create<State>()

    init {
        currentStateSubject.onNext(statefulTrackerToggle.currentState)
    }

    override fun subscribe(observer: Observer<in State>) {
        currentStateSubject.subscribe(observer)
    }

    override fun toggle(enable: Boolean): Boolean {
        val result = statefulTrackerToggle.toggle(enable)
        currentStateSubject.onNext(statefulTrackerToggle.currentState)

        return result
    }

    override val currentState: State
        get() = statefulTrackerToggle.currentState

}
