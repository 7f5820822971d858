package com.quadafen.android.player.events.data.video

/**
 * The ad request URL of a game pre-roll.
 */
@JvmInline
value class AdCallUrl(val value: String)
