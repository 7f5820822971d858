/*
 * Turns a ScrollingReportType into a HomeScreenScrollMeasurementReportGenerator and runs generate
 * on it. Each generator pairs a strategy that chooses modules with a strategy that builds their
 * items: horizontal scrolling uses stored modules and combines current and stored item data,
 * vertical scrolling uses the modules visited in the current scroll, and view opening uses either
 * the visible range or the stored modules.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator

import com.ralleria.android.neutron.commons.reporting.scrollreporting.ScrollDataHolder
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.quadafen.playplex.reporting.reports.ModuleReport
import javax.inject.Inject
import kotlin.ranges.IntRange

internal class ScrollMeasurementReportFactory @Inject constructor() {

    /**
     * The when has no else branch, so adding a ScrollingReportType subtype won't compile until a
     * branch is added here.
     */
    fun createReport(reportType: ScrollingReportType): List<ModuleReport> = when (reportType) {
        is ScrollingReportType.HorizontalScrolling -> createAfterHorizontalScrollingReportGenerator(
            scrollDataHolder = reportType.scrollDataHolder,
            visibleModuleItemsData = reportType.visibleModuleItemsData
        )

        is ScrollingReportType.VerticalScrolling -> createAfterVerticalScrollingReportGenerator(
            scrollDataHolder = reportType.scrollDataHolder,
            visibleModuleItems = reportType.visibleModuleItems
        )

        is ScrollingReportType.ViewOpened -> createAfterViewOpenedReportGenerator(
            scrollDataHolder = reportType.scrollDataHolder,
            visibleModuleItems = reportType.visibleModuleItems
        )
    }.generate()

    /**
     * Both nested item strategies get the same holder and visible items data, which
     * BuildItemsAfterHorizontalScrollingStrategy combines.
     */
    private fun createAfterHorizontalScrollingReportGenerator(
        scrollDataHolder: ScrollDataHolder,
        visibleModuleItemsData: VisibleModuleItemsData
    ) = HomeScreenScrollMeasurementReportGenerator(
        provideModulesStrategy = FetchModulesFromStoredDataStrategy(scrollDataHolder),
        buildReportItemsStrategy = BuildItemsAfterHorizontalScrollingStrategy(
            dataHolder = scrollDataHolder,
            currentVisibleItems = visibleModuleItemsData,
            buildCurrentItemsStrategy = BuildItemsFromCurrentScrollingStrategy(
                dataHolder = scrollDataHolder,
                currentVisibleItems = visibleModuleItemsData
            ),
            buildStoredItemsStrategy = BuildItemsFromStoredDataStrategy(
                dataHolder = scrollDataHolder
            )
        )
    )

    private fun createAfterVerticalScrollingReportGenerator(
        scrollDataHolder: ScrollDataHolder,
        visibleModuleItems: IntRange
    ) = HomeScreenScrollMeasurementReportGenerator(
        provideModulesStrategy = FetchModulesFromCurrentScrollVisitedStrategy(scrollDataHolder),
        buildReportItemsStrategy = BuildItemsFromStoredDataStrategy(scrollDataHolder) { moduleIndex, _ ->
            moduleIndex <= visibleModuleItems.last && visibleModuleItems.first <= moduleIndex
        }
    )

    private fun createAfterViewOpenedReportGenerator(
        scrollDataHolder: ScrollDataHolder,
        visibleModuleItems: IntRange? = null
    ) = HomeScreenScrollMeasurementReportGenerator(
        provideModulesStrategy = when {
            // A given range limits the modules to that range; without one, the stored modules are
            // reported.
            visibleModuleItems != null -> FetchModulesFromVisibleRangeStrategy(
                scrollDataHolder = scrollDataHolder,
                visibleItemRange = visibleModuleItems
            )
            else -> FetchModulesFromStoredDataStrategy(scrollDataHolder)
        },
        buildReportItemsStrategy = BuildItemsFromStoredDataStrategy(scrollDataHolder)
    )
}
