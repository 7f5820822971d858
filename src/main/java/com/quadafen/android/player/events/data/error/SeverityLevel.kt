/*
 * Two error severities; an exhaustive when expression on this enum must handle both constants.
 */
package com.quadafen.android.player.events.data.error

enum class SeverityLevel {
    CRITICAL,
    NON_FATAL
}
