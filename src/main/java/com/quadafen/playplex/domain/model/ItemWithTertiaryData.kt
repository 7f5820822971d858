/*
 * Secondary display details such as rating, genres, accessibility flags and availability, plus the
 * inherited duration, publish and air dates.
 */
package com.quadafen.playplex.domain.model

interface ItemWithTertiaryData: ItemWithDuration, ItemWithPublishDate, ItemWithAirDate {
    val productionYear: String
    val contentRating: ContentRating
    val genres: List<String>
    val hasSubtitles: Boolean
    val hasAudioDescription: Boolean
    val availableUntil: AvailabilityInfo?
}
