/*
 * Gives episode identifier strings their own type, usually unboxed at runtime.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class EpisodeID(val value: String)
