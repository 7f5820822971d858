/*
 * Gives a Long millisecond playback position its own distinct type.
 */
package com.quadafen.android.player.events.shared.handler.action

import kotlin.jvm.JvmInline

@JvmInline
public value class NewAbsoluteContentPlaybackPositionInMillis(public val value: Long)
