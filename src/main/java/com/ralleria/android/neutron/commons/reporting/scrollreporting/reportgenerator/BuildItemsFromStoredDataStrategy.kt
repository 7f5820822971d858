/*
 * Builds report items for a module from the visible range stored under its mgid. A missing module
 * or unknown id gives an empty range and an error log.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator

import com.ralleria.android.neutron.commons.reporting.scrollreporting.ScrollDataHolder
import com.ralleria.android.neutron.commons.reporting.scrollreporting.moduleFor
import com.ralleria.android.neutron.commons.reporting.scrollreporting.visibleModuleItemsIndexRangeFor
import com.quadafen.playplex.reporting.reports.ModuleReportItem

internal class BuildItemsFromStoredDataStrategy(
    private val dataHolder: ScrollDataHolder,
    private val itemVisibility: (moduleIndex: Int, itemIndex: Int) -> Boolean = { _, _ -> true }
) : ModuleReportItemsBuildingStrategy(dataHolder) {

    override fun execute(moduleIndex: Int): List<ModuleReportItem> = buildItemsReport(
        moduleIndex,
        dataHolder.visibleModuleItemsIndexRangeFor(dataHolder.moduleFor(moduleIndex)),
        itemVisibility
    )
}
