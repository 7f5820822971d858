package com.quadafen.android.player.events.data.session

/**
 * The TV provider the user signed in with.
 */
@JvmInline
value class Provider(val value: String)
