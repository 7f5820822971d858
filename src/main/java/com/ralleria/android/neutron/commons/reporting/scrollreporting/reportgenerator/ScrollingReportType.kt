/*
 * Sealed set of report triggers that ScrollMeasurementReportFactory branches on, each carrying the
 * scroll data holder along with what is currently visible.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator

import com.ralleria.android.neutron.commons.reporting.scrollreporting.ScrollDataHolder
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import kotlin.ranges.IntRange

internal sealed class ScrollingReportType {

    data class HorizontalScrolling(
        val scrollDataHolder: ScrollDataHolder,
        val visibleModuleItemsData: VisibleModuleItemsData
    ) : ScrollingReportType()

    data class VerticalScrolling(
        val scrollDataHolder: ScrollDataHolder,
        val visibleModuleItems: IntRange
    ) : ScrollingReportType()

    /**
     * A null range makes the factory report the stored modules instead of a visible range.
     */
    data class ViewOpened(
        val scrollDataHolder: ScrollDataHolder,
        val visibleModuleItems: IntRange? = null
    ) : ScrollingReportType()
}
