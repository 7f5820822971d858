package com.ralleria.android.neutron.modulesapi.search

import com.quadafen.playplex.reporting.reports.SearchReport

/**
 * Reports a search that returned results.
 */
interface CompletedSearchReportMapper : SearchReportMapper {
    override fun mapToReport(searchSharedState: SearchSharedState): SearchReport?
}
