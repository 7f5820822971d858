/*
 * Base for building the report items of one module: subclasses implement execute, and
 * buildItemsReport looks up each visited item index in the module's items taken from the data
 * holder, reading the item's mgid and asking the given predicate whether it is visible. Indexes
 * with no matching item are logged and dropped, so the result keeps input order but can be shorter
 * than visitedItems.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator

import com.ralleria.android.neutron.commons.reporting.scrollreporting.ScrollDataHolder
import com.ralleria.android.neutron.commons.reporting.scrollreporting.moduleItemsFor
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.reports.ModuleReportItem
import timber.log.Timber

internal abstract class ModuleReportItemsBuildingStrategy(
    private val dataHolder: ScrollDataHolder
) {

    abstract fun execute(moduleIndex: Int): List<ModuleReportItem>

    protected fun buildItemsReport(
        moduleIndex: Int,
        visitedItems: Iterable<Int>,
        itemVisibility: (moduleIndex: Int, itemIndex: Int) -> Boolean
    ): List<ModuleReportItem> {
        // Fetched once per call; it may be null, and then every index falls through to
        // reportEmptyModuleItem.
        val moduleItems = dataHolder.moduleItemsFor(moduleIndex)

        // Example: with 3 module items and visitedItems [0, 5, 2], indexes 0 and 2 become report
        // items, while 5 is logged and removed by the filter below.
        return visitedItems.map { itemIndex ->
            moduleItems?.getOrNull(itemIndex)?.let { universalItem ->
                ModuleReportItem(
                    mgid = universalItem.mgid,
                    index = itemIndex,
                    isVisible = itemVisibility(moduleIndex, itemIndex)
                )
            } ?: reportEmptyModuleItem(itemIndex, moduleItems)
        }.filter {
            // For cases emptyModuleItem reported
            it != EmptyModuleItem
        }
    }

    /**
     * Logs the bad index and the list size (null when the module has no items), then returns the
     * shared sentinel that buildItemsReport filters out.
     */
    private fun reportEmptyModuleItem(
        itemIndex: Int,
        moduleItems: List<UniversalItem>?
    ): ModuleReportItem {
        Timber.e("Trying to access moduleItem under $itemIndex which size is only ${moduleItems?.size}")
        return EmptyModuleItem
    }

    companion object {

        /**
         * Sentinel for a missing item, compared by equality in the filter.
         */
        private val EmptyModuleItem = ModuleReportItem(
            mgid = "",
            index = -1,
            isVisible = false
        )
    }
}
