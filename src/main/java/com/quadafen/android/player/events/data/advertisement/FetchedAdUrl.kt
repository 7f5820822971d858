package com.quadafen.android.player.events.data.advertisement

/**
 * The URL a pause ad is fetched from.
 */
@JvmInline
value class FetchedAdUrl(val value: String)
