/*
 * Builds a movie's tertiary data row in a fixed order: rating icon, subtitles, audio description,
 * genres, premiere year, duration and availability.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import com.quadafen.playplex.domain.model.ItemWithTertiaryData

internal class MovieTertiaryDataBuilder {

    fun build(itemWithTertiaryData: ItemWithTertiaryData) = TertiaryDataRowBuilder()
        .addContentRatingIcon(itemWithTertiaryData.contentRating.imageUrl, itemWithTertiaryData.contentRating.description)
        .addSubtitlesInfo(itemWithTertiaryData.hasSubtitles)
        .addAudioDescriptionInfo(itemWithTertiaryData.hasAudioDescription)
        .addGenres(itemWithTertiaryData.genres)
        .addYearOfPremiere(itemWithTertiaryData.productionYear)
        .addDuration(itemWithTertiaryData.duration)
        .addAvailabilityInfo(itemWithTertiaryData.availableUntil?.daysLeft)
        .build()
}
