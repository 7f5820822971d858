/*
 * Eden metadata carrying a content rating, which may be null.
 */
package com.quadafen.playplex.reporting.eden

data class ContentRatingMetadata(
    val contentRating: String?
) : Metadata
