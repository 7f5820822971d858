package com.ralleria.android.neutron.modulesapi.eden

import com.quadafen.playplex.reporting.reports.PageViewReport

/**
 * Both properties are nullable, so readers must handle an absent report.
 */
interface EdenPageReportProvider {
    /**
     * @return latest PageViewReport or null
     */
    val latestPageReport: PageViewReport?

    /**
     * @return PageViewReport of the "back" button destination, or null
     */
    val backDestinationPageReport: PageViewReport?
}
