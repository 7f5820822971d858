/*
 * Wraps an air date, held as a Long millisecond value, in its own type.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
public value class ContentAirDateInMillis(public val value: Long)
