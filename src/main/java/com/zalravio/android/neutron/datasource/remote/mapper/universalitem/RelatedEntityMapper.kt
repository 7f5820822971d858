/*
 * Converts an API related entity into the domain RelatedEntity. Unlike ParentEntityMapper,
 * entityType is copied as it is rather than mapped, and publishDate goes through
 * UniversalDateMapper. A null input returns null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.RelatedEntityAPI
import com.quadafen.playplex.domain.model.universalitem.RelatedEntity
import javax.inject.Inject

class RelatedEntityMapper @Inject constructor(
    private val universalDateMapper: UniversalDateMapper
) {

    fun map(relatedEntityAPI: RelatedEntityAPI?): RelatedEntity? {
        return relatedEntityAPI?.let {
            RelatedEntity(
                id = it.id,
                mgid = it.mgid,
                entityType = it.entityType,
                title = it.title,
                publishDate = universalDateMapper.map(it.publishDate)
            )
        }
    }
}
