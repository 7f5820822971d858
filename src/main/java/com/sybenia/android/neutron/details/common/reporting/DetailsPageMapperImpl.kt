/*
 * Maps details-screen inputs to the reporting Page enum, with one overload for an item's entity
 * type and one for a collection type. DetailsPageNameFactoryImpl calls both when it builds screen
 * names.
 */
package com.sybenia.android.neutron.details.common.reporting

import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType
import com.ralleria.android.neutron.modulesapi.details.DetailsPageMapper
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.reporting.pageinfo.Page
import javax.inject.Inject

class DetailsPageMapperImpl @Inject constructor() : DetailsPageMapper {
    override fun map(entityType: EntityType): Page =
        when (entityType) {
            EntityType.EditorialCollection.Content -> Page.COLLECTION_LANDING
            EntityType.EditorialCollection.Videos -> Page.EDITORIAL_COLLECTION
            EntityType.Movie -> Page.MOVIE
            EntityType.Event.OneOffSpecial -> Page.SPECIALS
            EntityType.Event.Main -> Page.FULL_SHOW
            else -> Page.EPISODES
        }

    override fun map(collectionType: DetailsCollectionType): Page =
        when (collectionType) {
            DetailsCollectionType.Editorial -> Page.EDITORIAL_COLLECTION
            DetailsCollectionType.Landing -> Page.COLLECTION_LANDING
            DetailsCollectionType.Extras -> Page.EXTRAS
            DetailsCollectionType.Related -> Page.RELATED
            DetailsCollectionType.FullShow -> Page.FULL_SHOW
            DetailsCollectionType.Episodes -> Page.EPISODES
            DetailsCollectionType.Specials -> Page.SPECIALS
        }
}
