/*
 * Builds a RelatedEntity fixture whose id, mgid, type and title are fixed strings that tests can
 * assert against.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.RelatedEntity
import com.quadafen.playplex.domain.model.universalitem.UniversalDate

object RelatedEntityFactory {
    val id = "testRelatedEntityId"
    val mgid = "testRelatedEntityMgid"
    val entityType = "testRelatedEntityType"
    val title = "testRelatedEntityTitle"
    /**
     * Evaluated once on first access to the object, so every entity shares one publish date
     * instance rather than getting a fresh date per call.
     */
    val publishDate: UniversalDate = UniversalDateFactory.create()

    fun create(): RelatedEntity = RelatedEntity(
        id = id,
        mgid = mgid,
        entityType = entityType,
        title = title,
        publishDate = publishDate
    )
}
