/*
 * Turns a series item and its season count into the ordered list of tertiary row entries. Each
 * chained add call appends to the same list, so the call order here is the display order. Entries
 * whose input is empty, false, zero or null are left out.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.quadafen.playplex.domain.model.ItemWithTertiaryData

class SeriesTertiaryDataBuilder {
    fun build(itemWithTertiaryData: ItemWithTertiaryData, numberOfSeasons: Int): List<TertiaryData> {
        return TertiaryDataRowBuilder()
            .addContentRatingIcon(itemWithTertiaryData.contentRating.imageUrl, itemWithTertiaryData.contentRating.description)
            .addSubtitlesInfo(itemWithTertiaryData.hasSubtitles)
            .addAudioDescriptionInfo(itemWithTertiaryData.hasAudioDescription)
            .addGenres(itemWithTertiaryData.genres)
            .addYearOfPremiere(itemWithTertiaryData.productionYear)
            .addNumberOfSeasons(numberOfSeasons)
            .addAvailabilityInfo(itemWithTertiaryData.availableUntil?.daysLeft)
            .build()
    }
}
