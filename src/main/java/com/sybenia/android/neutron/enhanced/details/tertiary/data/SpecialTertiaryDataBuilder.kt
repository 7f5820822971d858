/*
 * Turns an item and its duration in milliseconds into the ordered list of tertiary row entries.
 * The chained call order is the display order, and a duration entry takes the place of a season
 * count. A duration of 0 or less adds no duration entry.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.quadafen.playplex.domain.model.ItemWithTertiaryData

class SpecialTertiaryDataBuilder {
    fun build(itemWithTertiaryData: ItemWithTertiaryData, duration: Long): List<TertiaryData> {
        return TertiaryDataRowBuilder()
            .addContentRatingIcon(itemWithTertiaryData.contentRating.imageUrl, itemWithTertiaryData.contentRating.description)
            .addSubtitlesInfo(itemWithTertiaryData.hasSubtitles)
            .addAudioDescriptionInfo(itemWithTertiaryData.hasAudioDescription)
            .addGenres(itemWithTertiaryData.genres)
            .addYearOfPremiere(itemWithTertiaryData.productionYear)
            .addDuration(duration)
            .addAvailabilityInfo(itemWithTertiaryData.availableUntil?.daysLeft)
            .build()
    }
}
