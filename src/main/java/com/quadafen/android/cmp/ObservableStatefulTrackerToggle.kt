/*
 * A stateful toggle that also emits its State to Rx observers.
 */
package com.quadafen.android.cmp

import io.reactivex.ObservableSource

interface ObservableStatefulTrackerToggle : ObservableSource<State>, StatefulTrackerToggle
