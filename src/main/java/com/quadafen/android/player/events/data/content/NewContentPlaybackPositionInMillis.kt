/*
 * Wraps a playback position, in milliseconds, as a distinct type.
 */
package com.quadafen.android.player.events.data.content

import kotlin.jvm.JvmInline

@JvmInline
value class NewContentPlaybackPositionInMillis(val value: Long)
