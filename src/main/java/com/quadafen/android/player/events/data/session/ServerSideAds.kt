package com.quadafen.android.player.events.data.session

/**
 * Whether ads are stitched into the stream by the server.
 */
@JvmInline
value class ServerSideAds(val value: Boolean)
