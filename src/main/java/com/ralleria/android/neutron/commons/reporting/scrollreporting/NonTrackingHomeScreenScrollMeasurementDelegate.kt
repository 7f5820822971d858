/*
 * Implements the scroll-measurement handler with every callback empty, so it records and reports
 * nothing. The provider hands it out when the measurement flag is off, so callers can use the same
 * calls without checking the flag. The range lambdas given to onViewPopulated and the scroll
 * methods are never called here. Any work inside them is skipped.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting

import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject
import kotlin.ranges.IntRange

class NonTrackingHomeScreenScrollMeasurementDelegate @Inject constructor() : HomeScreenScrollMeasurementDataHandler {
    /**
     * Nothing is stored, so calls may come in any order, or be repeated, with no effect.
     */
    override fun onViewOpened() {
    }

    override fun onViewPopulated(visibleItemsRange: IntRange, getVisibleItemsForModules: (Int) -> IntRange) {
    }

    override fun onModulesUpdate(modules: List<Module>) {
    }

    override fun onModuleItemsUpdate(module: Module, items: List<UniversalItem>) {
    }

    override fun onModuleRemoved(module: Module) {
    }

    override fun onVerticalScrollEvent(direction: ScrollDirection,
                                       visibleModulesRange: IntRange,
                                       getVisibleItemsForModule: (Int) -> IntRange) {
    }

    override fun onHorizontalScrollEvent(direction: ScrollDirection, visibleItemsData: VisibleModuleItemsData) {
    }

    override fun onHorizontalScrollFinished(visibleItemsData: VisibleModuleItemsData) {
    }

    override fun onVerticalScrollFinished(visibleModulesRange: IntRange, getVisibleItemsForModules: (Int) -> IntRange) {
    }
}
