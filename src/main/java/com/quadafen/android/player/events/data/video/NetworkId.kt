package com.quadafen.android.player.events.data.video

/**
 * The FreeWheel network id.
 */
@JvmInline
value class NetworkId(val value: String)
