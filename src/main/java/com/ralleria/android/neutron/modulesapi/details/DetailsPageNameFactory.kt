/*
 * Produces page names for a single item or for one collection type under a parent item.
 */
package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface DetailsPageNameFactory {

    fun create(item: UniversalItem): String

    fun createForCollection(parent: UniversalItem, collectionType: DetailsCollectionType): String
}
