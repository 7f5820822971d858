/*
 * Wraps a duration as a Long count of milliseconds, unboxed where possible.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
public value class ContentDurationInMillis(public val value: Long)
