/*
 * Wraps a string key in its own type so it cannot be mixed up with other strings.
 */
package com.quadafen.android.player.events.data.video

@JvmInline
value class AssetKey(val value: String)
