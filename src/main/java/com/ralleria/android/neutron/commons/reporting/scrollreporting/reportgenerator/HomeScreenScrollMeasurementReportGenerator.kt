/*
 * Produces one ModuleReport per module from the fetching strategy, in the fetched order. Each
 * module's items are built by the item strategy using the same module index.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator

import com.quadafen.playplex.reporting.reports.ModuleReport

internal class HomeScreenScrollMeasurementReportGenerator(
    private val provideModulesStrategy: ModulesFetchingStrategy,
    private val buildReportItemsStrategy: ModuleReportItemsBuildingStrategy
) {

    fun generate(): List<ModuleReport> = provideModulesStrategy.execute()
        .map { (module, index) ->
            createModuleReport(module, buildReportItemsStrategy.execute(index), index)
        }
}
