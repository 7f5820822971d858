/*
 * Wraps a clip id String in its own type, unboxed where possible.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
public value class ClipID(public val value: String)
