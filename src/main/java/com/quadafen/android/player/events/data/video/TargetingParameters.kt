package com.quadafen.android.player.events.data.video

/**
 * Key-values for ad targeting.
 */
@JvmInline
value class TargetingParameters(val value: Map<String, String>)
