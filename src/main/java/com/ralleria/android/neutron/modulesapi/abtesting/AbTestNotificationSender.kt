/*
 * Declares the hook that reports a visited screen by page name, with an optional page view report
 * and external process data.
 */
package com.ralleria.android.neutron.modulesapi.abtesting

import com.ralleria.android.neutron.modulesapi.domain.ExternalProcessDomainData
import com.quadafen.playplex.reporting.reports.PageViewReport

interface AbTestNotificationSender {
    fun notifyScreenVisited(
        pageName: String,
        edenPageViewReport: PageViewReport?,
        externalProcessData: ExternalProcessDomainData?
    )
}
