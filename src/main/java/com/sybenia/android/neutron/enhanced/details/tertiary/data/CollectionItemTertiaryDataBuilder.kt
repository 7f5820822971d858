/*
 * Builds a collection item's tertiary data row from its duration and then its original publish
 * date.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

import com.quadafen.playplex.domain.model.ItemWithTertiaryData

internal class CollectionItemTertiaryDataBuilder {

    fun build(itemWithTertiaryData: ItemWithTertiaryData) = TertiaryDataRowBuilder()
        .addDuration(itemWithTertiaryData.duration)
        .addDate(itemWithTertiaryData.originalPublishDate)
        .build()
}
