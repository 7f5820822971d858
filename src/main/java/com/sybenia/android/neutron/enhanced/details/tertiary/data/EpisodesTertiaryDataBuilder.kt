/*
 * Builds an episode's tertiary data row. If isAdditionalMetaVisible is set, the rating icon,
 * subtitles and audio description come first; duration and original air date always follow.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import com.quadafen.playplex.domain.model.ItemWithTertiaryData

internal class EpisodesTertiaryDataBuilder {

    /**
     * apply returns the same builder, so the conditional items and the chained calls end up in one
     * row, in this order.
     */
    fun build(itemWithTertiaryData: ItemWithTertiaryData, isAdditionalMetaVisible: Boolean) = TertiaryDataRowBuilder().apply {
            if (isAdditionalMetaVisible) {
                addContentRatingIcon(itemWithTertiaryData.contentRating.imageUrl, itemWithTertiaryData.contentRating.description)
                addSubtitlesInfo(itemWithTertiaryData.hasSubtitles)
                addAudioDescriptionInfo(itemWithTertiaryData.hasAudioDescription)
            }
        }
        .addDuration(itemWithTertiaryData.duration)
        .addDate(itemWithTertiaryData.originalAirDate)
        .build()
}
