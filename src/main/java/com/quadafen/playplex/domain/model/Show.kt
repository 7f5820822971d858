package com.quadafen.playplex.domain.model

/**
 * Class representing a show.
 */
data class Show(
    val id: String,
    val title: String,
    val imageUrl: String
)
