/*
 * Wraps a content URI string, stored exactly as given and never parsed.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class ContentUri(val value: String)
