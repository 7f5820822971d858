package com.quadafen.android.player.events.data.session

/**
 * The device advertising id.
 */
@JvmInline
value class AdvertisementId(val value: String)
