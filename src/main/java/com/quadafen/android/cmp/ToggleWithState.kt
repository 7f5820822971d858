/*
 * Forwards each call and then records the requested consent as State, even if the inner toggle
 * ignored the call; for example, toggle(false) gives Declined.
 */
package com.quadafen.android.cmp

internal class ToggleWithState(private val trackerToggle: TrackerToggle) : StatefulTrackerToggle {
    override var currentState: State = State.Uninitialized
        private set

    override fun toggle(enable: Boolean): Boolean {
        val result = trackerToggle.toggle(enable)

        currentState =
            if (enable) {
                State.Granted
            } else {
                State.Declined
            }

        return result
    }

}
