/*
 * Maps an ExtendedModule and its built report items into a ModuleReport. JvmName fixes the Java
 * class name that holds these top-level functions.
 */
@file:JvmName("HomeScreenScrollMeasurementReportGeneratorKt")

package com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator

import com.ralleria.android.neutron.commons.reporting.scrollreporting.ExtendedModule
import com.quadafen.playplex.reporting.reports.ModuleReport
import com.quadafen.playplex.reporting.reports.ModuleReportItem
import com.quadafen.playplex.reporting.reports.ModuleReportParameter

internal fun createModuleReport(
    module: ExtendedModule,
    reportModuleItems: List<ModuleReportItem>,
    index: Int
) = ModuleReport(
    type = module.carouselType,
    provider = module.provider,
    title = module.title.ifEmpty { "Empty" },
    dataSource = module.dataSource,
    id = module.mgidForTracking,
    index = index,
    properties = createModuleProperties(module),
    contentRefs = reportModuleItems.ifEmpty { null }
)

private fun createModuleProperties(module: ExtendedModule) =
    ModuleReportParameter(
        cellSize = module.parameters.cellSize,
        templateType = module.templateType.toString()
    )
