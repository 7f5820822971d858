package com.quadafen.android.player.events.data.session

/**
 * The CDN that serves the stream; "NO_CDN" when unknown.
 */
@JvmInline
value class CdnVendor(val value: String)
