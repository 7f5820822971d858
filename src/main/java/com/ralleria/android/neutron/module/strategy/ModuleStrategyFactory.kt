/*
 * Chooses the strategy for a module: grid display wins over everything, then basic carousels get
 * the enhanced strategy and all others the regular carousel one.
 */
package com.ralleria.android.neutron.module.strategy

import com.quadafen.playplex.domain.model.DisplayType
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

class ModuleStrategyFactory @Inject constructor() {

    fun create(
        module: Module,
        displayAsGrid: Boolean
    ): ModuleStrategy {
        return when {
            displayAsGrid -> module.asGridStrategy()
            module.displayType == DisplayType.BASIC_CAROUSEL -> module.asEnhancedCarouselStrategy()
            else -> module.asCarouselStrategy()
        }
    }
}
