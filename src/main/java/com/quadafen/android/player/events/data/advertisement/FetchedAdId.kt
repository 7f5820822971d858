package com.quadafen.android.player.events.data.advertisement

/**
 * The id of a fetched ad.
 */
@JvmInline
value class FetchedAdId(val value: String)
