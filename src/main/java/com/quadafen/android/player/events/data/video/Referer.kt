package com.quadafen.android.player.events.data.video

/**
 * The referer sent with ad requests.
 */
@JvmInline
value class Referer(val value: String)
