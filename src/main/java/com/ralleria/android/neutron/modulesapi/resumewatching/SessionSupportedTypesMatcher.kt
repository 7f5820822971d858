/*
 * Declares a single predicate that decides whether an EntityType is supported.
 */
package com.ralleria.android.neutron.modulesapi.resumewatching

import com.quadafen.playplex.domain.model.universalitem.EntityType

interface SessionSupportedTypesMatcher {
    fun isSupported(type: EntityType): Boolean
}
