package com.ralleria.android.neutron.eden.internal

import com.ralleria.android.neutron.eden.events.ContentRef
import com.ralleria.android.neutron.eden.events.Module
import com.ralleria.android.neutron.eden.events.ModuleProperties
import com.quadafen.playplex.reporting.reports.ModuleReport

object ModulesPageEventMapper {
    /**
     * contentRefs stays null rather than empty when the report has none. cellSizes receives only
     * the count of cellSize entries.
     */
    fun toEdenEventModule(item: ModuleReport) = Module(
        contentRefs = item.contentRefs?.map { contentRefItem ->
            ContentRef(
                mgid = contentRefItem.mgid,
                index = contentRefItem.index,
                isVisible = contentRefItem.isVisible
            )
        },
        dataSource = item.dataSource,
        id = item.id,
        index = item.index,
        properties = ModuleProperties(
            cellSizes = item.properties.cellSize.size,
            templateType = item.properties.templateType
        ),
        provider = item.provider,
        title = item.title,
        type = item.type,
    )
}
