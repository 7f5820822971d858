package com.quadafen.playplex.tv.modulesapi.cards

/**
 * The texts shown with a poster card.
 */
data class PosterCardMeta(
    val title: String = "",
    val subtitle: String = "",
) {
    companion object {
        val NONE = PosterCardMeta()
    }
}

/**
 * The texts shown with a detail card.
 */
data class DetailCardMeta(
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
)

/**
 * The texts shown with a featured card.
 */
data class FeaturedCardMeta(
    val title: String = "",
    val description: String = "",
)
