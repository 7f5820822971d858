package com.quadafen.android.player.events.shared.configuration

/**
 * Whether FreeWheel ad calls ask for Limited Ad Tracking.
 */
@JvmInline
public value class FreeWheelLAT(
    public val value: Boolean,
)
