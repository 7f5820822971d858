/*
 * Extension functions turn IpHub and home page reports into Eden page view events. Both build
 * ModulesPageViewData the same way from the report's modules, screen ref and view.
 */
package com.ralleria.android.neutron.eden.internal

import com.zalravio.eden.api.model.Event
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.eden.events.HomePageChangeViewEvent
import com.ralleria.android.neutron.eden.events.ModulesPageOpenViewEvent
import com.ralleria.android.neutron.eden.events.ModulesPageViewData
import com.quadafen.playplex.reporting.reports.HomeEventType
import com.quadafen.playplex.reporting.reports.HomePageViewReport
import com.quadafen.playplex.reporting.reports.iphub.IpHubPageReport

fun IpHubPageReport.toModulesPageOpenViewEvent() = ModulesPageOpenViewEvent(
    ModulesPageViewData(
        modules = modules
            .map(ModulesPageEventMapper::toEdenEventModule),
        screenRef = screenRef.takeIf { it.isNotNullOrEmpty() },
        view = "view://$view",
    ),
)

fun HomePageViewReport.toHomePageViewEvent(
): Event {
    val baseEventData = ModulesPageViewData(
        modules = modules.map(ModulesPageEventMapper::toEdenEventModule),
        screenRef = screenRef.takeIf { it.isNotNullOrEmpty() },
        view = "view://$view"
    )
    // The report's homeEventType alone picks between the open and change events, which carry
    // identical data.
    return when (homeEventType) {
        HomeEventType.OPEN_VIEW -> ModulesPageOpenViewEvent(baseEventData)
        HomeEventType.CHANGE_VIEW -> HomePageChangeViewEvent(baseEventData)
    }
}
