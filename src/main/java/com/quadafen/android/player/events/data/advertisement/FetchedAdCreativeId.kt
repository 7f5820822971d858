package com.quadafen.android.player.events.data.advertisement

/**
 * The creative id of a fetched ad.
 */
@JvmInline
value class FetchedAdCreativeId(val value: String)
