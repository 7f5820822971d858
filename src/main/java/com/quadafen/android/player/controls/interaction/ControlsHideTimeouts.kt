/*
 * Sets how long the media controls stay up before hiding, with a separate, longer value while the
 * multichannel selector is expanded. DEFAULT is 5 and 10 in the default unit, seconds.
 */
package com.quadafen.android.player.controls.interaction

import java.util.concurrent.TimeUnit

data class ControlsHideTimeouts(
    val defaultTimeout: Int,
    val multichannelSelectorExpandedTimeout: Int,
    val timeoutTimeUnit: TimeUnit = TimeUnit.SECONDS
) {
    companion object {

        private const val DEFAULT_CONTROLS_TIMEOUT = 5
        private const val CONTROLS_TIMEOUT_CHANNEL_SELECTOR_EXPANDED = 10

        /**
         * JvmField exposes DEFAULT to Java as a static field rather than through a getter.
         */
        @JvmField
        val DEFAULT =
            ControlsHideTimeouts(
                DEFAULT_CONTROLS_TIMEOUT,
                CONTROLS_TIMEOUT_CHANNEL_SELECTOR_EXPANDED
            )
    }
}
