/*
 * Supplies, as the module indexes to report, the holder's modules that were visible before
 * scrolling started.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator

import com.ralleria.android.neutron.commons.reporting.scrollreporting.ScrollDataHolder

internal class FetchModulesFromStoredDataStrategy(
    private val scrollDataHolder: ScrollDataHolder
) : ModulesFetchingStrategy(scrollDataHolder) {
    override fun obtainModuleIndexes(): Set<Int> = scrollDataHolder.modulesVisibleBeforeScrollingStarted
}
