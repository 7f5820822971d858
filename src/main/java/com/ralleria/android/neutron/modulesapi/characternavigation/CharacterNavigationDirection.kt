/*
 * Data holder wrapping one UniversalItem as a navigation direction argument.
 */
package com.ralleria.android.neutron.modulesapi.characternavigation

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class CharacterNavigationDirection(
    val universalItem: UniversalItem,
)
