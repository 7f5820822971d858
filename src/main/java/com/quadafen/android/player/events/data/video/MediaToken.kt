package com.quadafen.android.player.events.data.video

/**
 * Media Token
 *
 * @property value The value as a string.
 * @constructor Create a Media token wrapping the given value
 */
@JvmInline
value class MediaToken(val value: String)
