/*
 * Chooses, for each module, how report items are built. The module whose id matches the currently
 * scrolled parent module uses the current-items strategy, and every other module uses the
 * stored-items strategy.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator

import com.ralleria.android.neutron.commons.reporting.scrollreporting.ScrollDataHolder
import com.ralleria.android.neutron.commons.reporting.scrollreporting.moduleIdFor
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.quadafen.playplex.reporting.reports.ModuleReportItem

internal class BuildItemsAfterHorizontalScrollingStrategy(
    private val dataHolder: ScrollDataHolder,
    private val currentVisibleItems: VisibleModuleItemsData,
    private val buildCurrentItemsStrategy: ModuleReportItemsBuildingStrategy,
    private val buildStoredItemsStrategy: ModuleReportItemsBuildingStrategy
) : ModuleReportItemsBuildingStrategy(dataHolder) {

    override fun execute(moduleIndex: Int): List<ModuleReportItem> = if (moduleIndex.isCurrentlyScrolledModule()) {
        buildCurrentItemsStrategy.execute(moduleIndex)
    } else {
        buildStoredItemsStrategy.execute(moduleIndex)
    }

    /**
     * Matching is by mgid only, so two modules with the same mgid would both use the current
     * strategy.
     */
    private fun Int.isCurrentlyScrolledModule(): Boolean = dataHolder.moduleIdFor(this) == currentVisibleItems.parentModule.mgid
}
