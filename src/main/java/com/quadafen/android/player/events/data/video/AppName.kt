package com.quadafen.android.player.events.data.video

/**
 * The app name sent with ad requests.
 */
@JvmInline
value class AppName(val value: String)
