/*
 * Holds one card's image, logo, title and subtitle strings, all required.
 */
package com.quadafen.playplex.domain.model

data class ScreenCard(
    val image: String,
    val logo: String,
    val title: String,
    val subtitle: String
)
