package com.quadafen.android.player.events.data.video

/**
 * Stitcher URL
 *
 * @property value The value as a string.
 * @constructor Create a Stitcher url wrapping the given value
 */
@JvmInline
value class StitcherUrl(val value: String)
