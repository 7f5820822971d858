package com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator

import com.ralleria.android.neutron.commons.reporting.scrollreporting.ScrollDataHolder

internal class FetchModulesFromVisibleRangeStrategy(
    scrollDataHolder: ScrollDataHolder,
    private val visibleItemRange: IntRange
) : ModulesFetchingStrategy(scrollDataHolder) {
    /**
     * Every module whose index lies in the visible range, both ends included.
     */
    override fun obtainModuleIndexes(): Iterable<Int> = visibleItemRange
}
