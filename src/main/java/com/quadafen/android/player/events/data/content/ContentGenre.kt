/*
 * Wraps one genre name String; content models hold a list of these.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
public value class ContentGenre(public val value: String)
