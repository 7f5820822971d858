package com.quadafen.android.bento.core.constants

/**
 * The kinds of reporting that can be switched on and off.
 */
enum class ReportTypes {
    ADOBE_ANALYTICS,
    ADOBE_HEARTBEAT,
    BEACON,
    MEGABEACON
}
