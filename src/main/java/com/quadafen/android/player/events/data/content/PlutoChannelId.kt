/*
 * Wraps a channel identifier string in its own type, kept apart from ClipID and EpisodeID.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class PlutoChannelId(val value: String)
