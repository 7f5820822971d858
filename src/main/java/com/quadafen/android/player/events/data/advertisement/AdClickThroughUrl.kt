/*
 * Gives a click-through URL string its own type, apart from other strings.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class AdClickThroughUrl(
    val value: String,
)
