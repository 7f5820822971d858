/*
 * Gives an ad creative identifier string its own type, apart from other strings.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class AdCreativeId(
    val value: String,
)
