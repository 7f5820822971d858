package com.quadafen.android.cmp

/**
 * Sends updates only if status was changed since last
 */

internal class RepeatSafeToggleDecorator(private val innerToggle: TrackerToggle) : TrackerToggle {

    /**
     * Null until the first call, so the first toggle always reaches innerToggle.
     */
    var state: Boolean? = null

    override fun toggle(enable: Boolean): Boolean {
        return if (enable != state) {
            return innerToggle.toggle(enable).also {
                state = enable
            }
        } else {
            false
        }
    }

}
