package com.quadafen.android.player.events.data.session

/**
 * Whether the content needs a signed-in TV provider.
 */
@JvmInline
value class AuthRequired(val value: Boolean)
