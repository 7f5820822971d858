/*
 * Declares a factory that builds a SessionSupportedTypesMatcher from a collection of EntityType
 * values.
 */
package com.ralleria.android.neutron.modulesapi.resumewatching

import com.quadafen.playplex.domain.model.universalitem.EntityType

interface SessionSupportedTypesMatcherFactory {

    fun create(supportedTypes: Collection<EntityType>): SessionSupportedTypesMatcher
}
