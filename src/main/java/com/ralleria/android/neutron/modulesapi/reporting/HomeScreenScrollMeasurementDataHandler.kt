/*
 * Contract for home screen scroll measurement, receiving view lifecycle and module content changes
 * alongside inherited vertical and horizontal scroll callbacks.
 */
package com.ralleria.android.neutron.modulesapi.reporting

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface HomeScreenScrollMeasurementDataHandler: VerticalScrollListener, HorizontalScrollListener {
    fun onViewOpened()

    fun onModulesUpdate(modules: List<Module>)

    fun onModuleItemsUpdate(module: Module, items: List<UniversalItem>)

    fun onModuleRemoved(module: Module)

    /**
     * The callback maps a module index to its visible item range.
     */
    fun onViewPopulated(
        visibleItemsRange: IntRange,
        getVisibleItemsForModules: (Int) -> IntRange
    )

}
