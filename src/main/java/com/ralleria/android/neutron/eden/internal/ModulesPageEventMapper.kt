package com.ralleria.android.neutron.eden.internal

import com.ralleria.android.neutron.eden.events.ContentRef
import com.ralleria.android.neutron.eden.events.Module
import com.ralleria.android.neutron.eden.events.ModuleProperties
import com.quadafen.playplex.reporting.reports.ModuleReport

/**
 * Converts a ModuleReport into an Eden Module, copying data source, id, index, provider, title,
 * type and template type unchanged. Each content ref becomes a ContentRef carrying its mgid as id,
 * plus its index and visibility. It is used by the page view event extensions for every module in
 * a report.
 */
object ModulesPageEventMapper {
    /**
     * contentRefs stays null rather than empty when the report has none. cellSize receives only
     * the count of cellSize entries.
     */
    fun toEdenEventModule(item: ModuleReport) = Module(
        contentRefs = item.contentRefs?.map { contentRefItem ->
            ContentRef(
                id = contentRefItem.mgid,
                index = contentRefItem.index,
                visible = contentRefItem.isVisible
            )
        },
        dataSource = item.dataSource,
        id = item.id,
        index = item.index,
        properties = ModuleProperties(
            cellSize = item.properties.cellSize.size.toString(),
            templateType = item.properties.templateType
        ),
        provider = item.provider,
        title = item.title,
        type = item.type,
    )
}
