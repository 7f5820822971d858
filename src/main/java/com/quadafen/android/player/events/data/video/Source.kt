package com.quadafen.android.player.events.data.video

/**
 * Source
 *
 * @property value the source value.
 * @constructor Create a Source wrapping the given value
 */
@JvmInline
value class Source(val value: String)
