/*
 * Builds a collection's tertiary data row: the collection type name, then the item count.
 */
package com.sybenia.android.neutron.enhanced.details.tertiary.data

internal class CollectionTertiaryDataBuilder {

    fun build(numberOfItems: Int) = TertiaryDataRowBuilder()
        .addCollectionTypeName()
        .addNumberOfItems(numberOfItems)
        .build()
}
