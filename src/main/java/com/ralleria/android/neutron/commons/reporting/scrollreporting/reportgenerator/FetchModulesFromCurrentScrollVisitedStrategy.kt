/*
 * Supplies, as the module indexes to report, the holder's set of modules visited during the
 * current scroll.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator

import com.ralleria.android.neutron.commons.reporting.scrollreporting.ScrollDataHolder

internal class FetchModulesFromCurrentScrollVisitedStrategy(
    private val scrollDataHolder: ScrollDataHolder
) : ModulesFetchingStrategy(scrollDataHolder) {
    override fun obtainModuleIndexes(): Set<Int> = scrollDataHolder.currentScrollVisitedModules
}
