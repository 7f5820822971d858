package com.quadafen.android.player.events.data.video

/**
 * The FreeWheel ad server URL.
 */
@JvmInline
value class AdServer(val value: String)
