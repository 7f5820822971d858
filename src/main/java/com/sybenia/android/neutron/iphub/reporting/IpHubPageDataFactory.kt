/*
 * Builds the hub's reporting page data under the view path franchise-hub/ followed by the mgid.
 * The result is either plain EdenPageData or a page report that lists each module.
 */
package com.sybenia.android.neutron.iphub.reporting

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.reports.ModuleReport
import com.quadafen.playplex.reporting.reports.ModuleReportParameter
import com.quadafen.playplex.reporting.reports.iphub.IpHubPageReport
import javax.inject.Inject

class IpHubPageDataFactory @Inject constructor() {
    /**
     * A call with only an mgid resolves to this overload, because Kotlin prefers the candidate
     * that needs no default arguments. A null mgid is interpolated as the text null, giving
     * franchise-hub/null.
     */
    fun create(mgid: String? = ""): EdenPageData =
        EdenPageData(viewPath = "franchise-hub/$mgid")

    /**
     * Each module's list position becomes its report index, so for modules [a, b], a gets index 0
     * and b gets index 1.
     */
    fun create(mgid: String? = "", modules: List<Module> = emptyList()): IpHubPageReport =
        IpHubPageReport(
            view = "franchise-hub/$mgid",
            screenRef = mgid,
            modules = modules.mapIndexed { row, module -> createModuleReport(module, row) }
        )

    private fun createModuleReport(module: Module, row: Int): ModuleReport =
        ModuleReport(
            type = module.carouselType,
            provider = module.provider,
            title = module.title.ifEmpty { "Empty" },
            dataSource = module.dataSource,
            id = module.mgid,
            index = row,
            properties = createModuleProperties(module),
            null
        )

    private fun createModuleProperties(module: Module) =
        ModuleReportParameter(
            cellSize = module.parameters.cellSize,
            templateType = module.templateType.toString(),
        )
}
