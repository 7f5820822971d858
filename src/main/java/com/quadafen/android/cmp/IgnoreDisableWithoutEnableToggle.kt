package com.quadafen.android.cmp

/**
 * Disable wont be transmitted unless a tracker was enabled
 */

internal class IgnoreDisableWithoutEnableToggle(private val innerToggle: TrackerToggle) :
    TrackerToggle {
    private var enabled = false
    override fun toggle(enable: Boolean): Boolean {
        // A disable passes through only after an enable; otherwise return false, meaning no wait.
        return if (enable || enabled) {
            enabled = enable
            innerToggle.toggle(enable)
        } else {
            false
        }
    }
}
