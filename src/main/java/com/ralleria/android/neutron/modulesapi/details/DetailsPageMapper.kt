/*
 * Maps either a details collection type or an item's entity type to a reporting Page.
 */
package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.reporting.pageinfo.Page

interface DetailsPageMapper {

    fun map(collectionType: DetailsCollectionType): Page

    fun map(entityType: EntityType): Page
}
