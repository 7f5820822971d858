/*
 * Closed set of reasons the up-next overlay appears; getReportingValue wraps each internal value,
 * e.g. DefaultTimeTrigger gives "up next displayed: default trigger".
 */
package com.ralleria.android.neutron.modulesapi.reporting

sealed class UpNextDisplayTrigger {
    internal abstract val value: String

    object ClosingCreditsTimeTrigger : UpNextDisplayTrigger() {
        override val value: String = "credit"
    }

    object DefaultTimeTrigger : UpNextDisplayTrigger() {
        override val value: String = "default"
    }

    fun getReportingValue() = "up next displayed: $value trigger"
}
