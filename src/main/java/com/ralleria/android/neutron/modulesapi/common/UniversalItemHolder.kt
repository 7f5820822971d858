/*
 * Exposes the non-null UniversalItem that a component holds.
 */
package com.ralleria.android.neutron.modulesapi.common

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface UniversalItemHolder {
    val universalItem: UniversalItem
}
