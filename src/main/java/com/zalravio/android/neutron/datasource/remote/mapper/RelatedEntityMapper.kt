/*
 * Maps a related-entity block to RelatedEntity with empty strings for missing fields, or to
 * RelatedEntity.NONE when the block is absent.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.RelatedEntityAPI
import com.quadafen.playplex.domain.model.RelatedEntity

class RelatedEntityMapper {
    fun map(relatedEntityAPI: RelatedEntityAPI?): RelatedEntity = relatedEntityAPI?.let {
        RelatedEntity(it.id.orEmpty(), it.mgid.orEmpty(), it.entityType.orEmpty(), it.title.orEmpty())
    } ?: RelatedEntity.NONE
}
