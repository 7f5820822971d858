/*
 * Reports whether an entity type is in the collection given at construction, so an empty
 * collection rejects every type.
 */
package com.ralleria.android.neutron.resumewatching.internal

import com.ralleria.android.neutron.modulesapi.resumewatching.SessionSupportedTypesMatcher
import com.quadafen.playplex.domain.model.universalitem.EntityType

internal class SessionSupportedTypesMatcherImpl(
    private val supportedTypes: Collection<EntityType>
) : SessionSupportedTypesMatcher {
    override fun isSupported(type: EntityType): Boolean {
        return supportedTypes.contains(type)
    }
}
