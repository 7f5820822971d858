/*
 * Wraps a player version string in its own type, so other strings cannot be passed in its place.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class PlayerVersion(val value: String)
