/*
 * Builds the ordered list of tertiary metadata entries for a featured card, based on the item's
 * entity type. The item is converted to a universal item once and passed to every
 * TertiaryDataFactory call. listOfNotNull drops any entry that factory returns as null, so the
 * result can be shorter than the branch lists or empty.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhancedcards.tertiarydata.TertiaryDataFactory
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getEntityType
import javax.inject.Inject

class FeaturedCardTertiaryDataListFactory @Inject constructor(
    private val tertiaryDataFactory: TertiaryDataFactory,
) {

    fun create(coreModel: CoreModel): List<TertiaryData> {
        // Converted before the when, so each branch reuses the same universal item.
        val universalItem = coreModel.toUniversalItem()
        return when (coreModel.getEntityType()) {
            EntityType.EDITORIAL_COLLECTION,
            EntityType.CONTENT_COLLECTION -> listOfNotNull(
                tertiaryDataFactory.createTypeName(universalItem),
                tertiaryDataFactory.createItemsCount(universalItem),
            )
            EntityType.MOVIE -> listOfNotNull(
                tertiaryDataFactory.createContentRating(universalItem),
                tertiaryDataFactory.createTypeName(universalItem),
                tertiaryDataFactory.createGenre(universalItem),
                tertiaryDataFactory.createProductionYear(universalItem),
                tertiaryDataFactory.createDuration(universalItem),
            )
            // Series match movies minus the duration entry.
            EntityType.SERIES -> listOfNotNull(
                tertiaryDataFactory.createContentRating(universalItem),
                tertiaryDataFactory.createTypeName(universalItem),
                tertiaryDataFactory.createGenre(universalItem),
                tertiaryDataFactory.createProductionYear(universalItem),
            )
            // Episodes are the only non-empty branch without a type name entry, and they use
            // publish date where movies use production year.
            EntityType.EPISODE -> listOfNotNull(
                tertiaryDataFactory.createContentRating(universalItem),
                tertiaryDataFactory.createGenre(universalItem),
                tertiaryDataFactory.createPublishDate(universalItem),
                tertiaryDataFactory.createDuration(universalItem),
            )
            // Events match movies except that publish date replaces production year.
            EntityType.EVENT -> listOfNotNull(
                tertiaryDataFactory.createContentRating(universalItem),
                tertiaryDataFactory.createTypeName(universalItem),
                tertiaryDataFactory.createGenre(universalItem),
                tertiaryDataFactory.createPublishDate(universalItem),
                tertiaryDataFactory.createDuration(universalItem),
            )
            // Specials produce the same entries, in the same order, as movies.
            EntityType.SPECIALS -> listOfNotNull(
                tertiaryDataFactory.createContentRating(universalItem),
                tertiaryDataFactory.createTypeName(universalItem),
                tertiaryDataFactory.createGenre(universalItem),
                tertiaryDataFactory.createProductionYear(universalItem),
                tertiaryDataFactory.createDuration(universalItem),
            )
            // Video, show video and clip items get rating, type name and duration only; any other
            // type yields an empty list.
            EntityType.VIDEO,
            EntityType.SHOW_VIDEO,
            EntityType.CLIP -> listOfNotNull(
                tertiaryDataFactory.createContentRating(universalItem),
                tertiaryDataFactory.createTypeName(universalItem),
                tertiaryDataFactory.createDuration(universalItem),
            )
            else -> emptyList()
        }
    }
}
