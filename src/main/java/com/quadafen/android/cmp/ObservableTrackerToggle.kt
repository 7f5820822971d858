package com.quadafen.android.cmp

import io.reactivex.Observable

/**
 * A toggle that emits each requested transition.
 */
internal interface ObservableTrackerToggle : TrackerToggle {
    val transitions: Observable<Transition>
}
