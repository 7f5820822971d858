/*
 * Pairs a required rating type name with an optional rating image URL.
 */
package com.quadafen.android.player.events.data.content

public data class ContentRating(
    val imageUrl: ContentRatingImageUrl?,
    val typeName: ContentRatingTypeName,
)
