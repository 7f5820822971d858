/*
 * Pairs a module with the range of its items currently visible.
 */
package com.ralleria.android.neutron.modulesapi.reporting

import com.quadafen.playplex.domain.model.Module

data class VisibleModuleItemsData(
    val parentModule: Module,
    val range: IntRange
)
