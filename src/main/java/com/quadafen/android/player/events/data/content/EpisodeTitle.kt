/*
 * Wraps an episode title String so it cannot pass as another string type.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class EpisodeTitle(
    val value: String
)
