/*
 * Wraps a rating type name string so other strings cannot be passed in its place.
 */
package com.quadafen.android.player.events.data.content

@JvmInline
public value class ContentRatingTypeName(public val value: String)
