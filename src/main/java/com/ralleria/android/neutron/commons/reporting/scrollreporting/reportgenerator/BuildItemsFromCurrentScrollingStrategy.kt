/*
 * Builds report items for the scrolled module from currentScrollVisitedItems. It passes a check
 * that is true only for item indexes inside the range now on screen.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator

import com.ralleria.android.neutron.commons.reporting.scrollreporting.ScrollDataHolder
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.quadafen.playplex.reporting.reports.ModuleReportItem

internal class BuildItemsFromCurrentScrollingStrategy(
    private val dataHolder: ScrollDataHolder,
    private val currentVisibleItems: VisibleModuleItemsData
) : ModuleReportItemsBuildingStrategy(dataHolder) {

    override fun execute(moduleIndex: Int): List<ModuleReportItem> = buildItemsReport(moduleIndex, dataHolder.currentScrollVisitedItems) { _, itemIndex ->
        itemIndex in currentVisibleItems.range
    }
}
