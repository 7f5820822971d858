package com.quadafen.android.player.events.data.video

/**
 * Manifest Type
 *
 * @property value The value as a string.
 * @constructor Create a Manifest type wrapping the given value
 */
@JvmInline
value class ManifestType(val value: String)
