/*
 * Bundles a universal item, a nav id and a module into one data class compared by value.
 */
package com.ralleria.android.neutron.modulesapi.moduleui

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class ModuleItemConfig(
    val universalItem: UniversalItem,
    val navId: String,
    val module: Module
)
