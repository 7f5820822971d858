/*
 * Wraps a beacon URL string in its own type, distinct from plain strings.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class BeaconUrl(
    val value: String,
)
