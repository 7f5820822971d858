/*
 * Forwards each call to the inner toggle, then reports it as TurnOn or TurnOff even if the inner
 * toggle ignored it, and returns the inner wait flag unchanged.
 */
package com.quadafen.android.cmp

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class ObservableToggle(private val trackerToggle: TrackerToggle) : ObservableTrackerToggle {
    private val subject = PublishSubject.create<Transition>()

    /**
     * Repeats collapse, so true, true, false yields only TurnOn, TurnOff, and late subscribers see
     * no earlier transitions.
     */
    override val transitions: Observable<Transition> = subject.distinctUntilChanged()

    override fun toggle(enable: Boolean): Boolean {
        val result = trackerToggle.toggle(enable)

        val transition = if (enable) Transition.TurnOn else Transition.TurnOff
        subject.onNext(transition)

        return result
    }
}
