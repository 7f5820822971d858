package com.quadafen.android.player.events.data.session

/**
 * The country the app runs in.
 */
@JvmInline
value class CountryCode(val value: String)
