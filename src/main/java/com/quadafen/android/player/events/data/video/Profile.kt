package com.quadafen.android.player.events.data.video

/**
 * The FreeWheel player profile.
 */
@JvmInline
value class Profile(val value: String)
