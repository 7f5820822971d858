package com.quadafen.android.player.events.data.advertisement

/**
 * The title of a fetched ad.
 */
@JvmInline
value class FetchedAdTitle(val value: String)
