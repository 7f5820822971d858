/*
 * Turns a nullable API parent entity into a domain ParentEntity, and that into a SeriesItem, using
 * "" wherever a string is missing so neither domain object holds a null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ParentEntityAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.ItemDescription
import com.quadafen.playplex.domain.model.Links
import com.quadafen.playplex.domain.model.ParentEntity
import com.quadafen.playplex.domain.model.SeriesItem

/**
 * Works on a null receiver: every field then becomes "", and the type comes from
 * EntityType.from(null). An explicit null longContentUrl also ends up as "".
 */
internal fun ParentEntityAPI?.map(
    longContentUrl: String? = ""
): ParentEntity {
    return ParentEntity(
        id = this?.id ?: "",
        mgid = this?.mgid ?: "",
        type = EntityType.from(this?.entityType),
        title = this?.title ?: "",
        longContentUrl = longContentUrl ?: "",
    )
}

/**
 * The entity title fills the item title and the description title.
 */
internal fun ParentEntity.toSeriesItem() = SeriesItem(
    id = id,
    title = title,
    links = Links(
        longForm = longContentUrl,
    ),
    itemDescription = ItemDescription(
        title = title,
    )
)
