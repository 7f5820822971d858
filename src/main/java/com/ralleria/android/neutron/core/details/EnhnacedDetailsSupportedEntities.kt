/*
 * Entity types whose details may open in the enhanced design; both details facades test membership
 * in this set.
 */
package com.ralleria.android.neutron.core.details

import com.quadafen.playplex.domain.model.EntityType

val ENHANCED_DETAILS_SUPPORTED_ENTITIES: Set<EntityType> = setOf(
    EntityType.MOVIE,
    EntityType.SERIES,
    EntityType.SPECIALS,
    EntityType.EVENT,
    EntityType.EDITORIAL_COLLECTION,
)
