/*
 * Gives episode numbers their own Int type, with no range enforced here.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class EpisodeNumber(
    val value: Int
)
