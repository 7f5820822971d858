/*
 * Contract for episodic items: the season number is required, while the episode number and airing
 * order are optional.
 */
package com.quadafen.playplex.domain.model

interface ItemWithSeasonEpisode {
    val seasonNumber: Int
    val episodeNumber: String?
    val episodeAiringOrder: Int?
}
