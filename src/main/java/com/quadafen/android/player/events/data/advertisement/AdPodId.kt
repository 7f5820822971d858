/*
 * Gives an ad pod identifier, an Int, its own type.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class AdPodId(
    val value: Int,
)
