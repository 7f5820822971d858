package com.quadafen.playplex.domain.model

/**
 * A sponsor's link on a featured carousel: the page it opens and the image that shows it.
 */
data class Sponsorship(
    val url: String,
    val imageUrl: String,
)
