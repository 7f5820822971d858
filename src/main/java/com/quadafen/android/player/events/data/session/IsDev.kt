package com.quadafen.android.player.events.data.session

/**
 * Whether this is a development build.
 */
@JvmInline
value class IsDev(val value: Boolean)
