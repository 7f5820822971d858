/*
 * Declares a store that accepts the current page view report, or null.
 */
package com.ralleria.android.neutron.modulesapi.eden

import com.quadafen.playplex.reporting.reports.PageViewReport

interface EdenPageReportStore {
    fun setPageReport(pageViewReport: PageViewReport?)
}
