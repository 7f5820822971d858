/*
 * Holds a String id; nothing checks its format on construction.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class FetchedId(
    val value: String
)
