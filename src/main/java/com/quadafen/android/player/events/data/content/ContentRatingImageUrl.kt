/*
 * Wraps a rating image URL string as its own type, with no format check.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
public value class ContentRatingImageUrl(public val value: String)
