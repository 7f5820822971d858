package com.quadafen.android.player.events.data.session

/**
 * The environment the player is set up for.
 */
@JvmInline
value class Environment(val value: String)
