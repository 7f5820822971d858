/*
 * A typed Long system timestamp in milliseconds, kept distinct from thumbnail positions, which are
 * also Longs.
 */
package com.quadafen.android.player.events.data.time

@JvmInline
value class SystemTimeStampInMillis(val value: Long)
