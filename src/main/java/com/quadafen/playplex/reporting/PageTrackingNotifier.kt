/*
 * Hands a visited page to every added tracking manager, in the order they were added, as that
 * manager's last report value.
 */
package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.pageinfo.PageInfo

/**
 * Tells every registered tracking manager which page was visited last.
 */
class PageTrackingNotifier {

    private val pageTrackingManagers = mutableListOf<ReportValueTrackingManager<PageInfo>>()

    fun addPageTrackingManager(manager: ReportValueTrackingManager<PageInfo>) {
        // Adding the same manager twice makes it receive each page twice.
        pageTrackingManagers.add(manager)
    }

    fun notifyPageVisited(pageInfo: PageInfo) {
        pageTrackingManagers.forEach { it.setLastReportValue(pageInfo) }
    }
}
