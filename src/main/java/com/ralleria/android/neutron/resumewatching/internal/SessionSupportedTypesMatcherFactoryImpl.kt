/*
 * Wraps a caller-chosen collection of entity types in a new matcher, which decides which content
 * types may get resume-watching sessions.
 */
package com.ralleria.android.neutron.resumewatching.internal

import com.ralleria.android.neutron.modulesapi.resumewatching.SessionSupportedTypesMatcherFactory
import com.quadafen.playplex.domain.model.universalitem.EntityType
import javax.inject.Inject

internal class SessionSupportedTypesMatcherFactoryImpl @Inject constructor() : SessionSupportedTypesMatcherFactory {
    override fun create(supportedTypes: Collection<EntityType>): SessionSupportedTypesMatcherImpl =
        SessionSupportedTypesMatcherImpl(supportedTypes)
}
