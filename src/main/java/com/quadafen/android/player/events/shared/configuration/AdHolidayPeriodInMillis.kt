package com.quadafen.android.player.events.shared.configuration

/**
 * The time span, after an ad break, during which no further ads are requested.
 */
@JvmInline
public value class AdHolidayPeriodInMillis(
    public val value: Long,
)
