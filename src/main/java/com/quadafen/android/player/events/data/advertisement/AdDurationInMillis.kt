/*
 * Holds an ad's duration in milliseconds as a Long under its own type.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class AdDurationInMillis(
    val value: Long,
)
