package com.quadafen.android.player.events.data.content

/**
 * A class representing a content playback position in milliseconds.
 * @property value the value of the position in milliseconds.
 * This parameter holds the value of content playback position in milliseconds.
 * @constructor Creates an instance of [ContentPlaybackPositionInMillis] with the provided value.
 */
@JvmInline
public value class ContentPlaybackPositionInMillis(public val value: Long)
