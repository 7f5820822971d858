/*
 * Keeps a Long duration apart by type from CuePointStartTime's Long.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class CuePointDuration(
    val value: Long
)
