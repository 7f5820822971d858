/*
 * Gives an Int its own type, so other Int wrappers can't be passed instead.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class AdPodPlacementPosition(
    val value: Int
)
