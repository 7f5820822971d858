/*
 * Wraps a content title string as a distinct type, keeping the text as given.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
value class ContentTitle(val value: String)
