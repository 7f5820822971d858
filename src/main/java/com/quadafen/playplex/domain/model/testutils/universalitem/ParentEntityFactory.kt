/*
 * Builds a ParentEntity for tests, by default a Series with a fixed id, mgid and title.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.ParentEntity

object ParentEntityFactory {
    val entityType: EntityType.Series = EntityType.Series
    val id: String = "testParentEntityId"
    val mgid: String = "testParentEntityMgid"
    val title: String = "testParentEntityTitle"

    /**
     * Only entityType and title can be overridden; id and mgid always come from the constants.
     */
    fun create(
        entityType: EntityType = this.entityType,
        title: String = this.title
    ) = ParentEntity(entityType, id, mgid, title)
}
