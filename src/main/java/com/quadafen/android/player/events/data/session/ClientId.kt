package com.quadafen.android.player.events.data.session

/**
 * The app instance id.
 */
@JvmInline
value class ClientId(val value: String)
