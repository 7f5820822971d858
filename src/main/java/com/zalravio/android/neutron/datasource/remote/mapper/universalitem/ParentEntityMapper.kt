/*
 * Builds a domain ParentEntity from its API form by copying id, mgid and title. The entity type is
 * converted by the injected EntityTypeMapper. A null input returns null without calling that
 * mapper.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.ParentEntityAPI
import com.quadafen.playplex.domain.model.universalitem.ParentEntity
import javax.inject.Inject

class ParentEntityMapper @Inject constructor(
    private val entityTypeMapper: EntityTypeMapper
) {

    fun map(parentEntityAPI: ParentEntityAPI?): ParentEntity? {
        return parentEntityAPI?.let {
            ParentEntity(
                entityType = entityTypeMapper.map(it.entityType),
                id = it.id,
                mgid = it.mgid,
                title = it.title
            )
        }
    }
}
