package com.ralleria.android.neutron.modulesapi.search

import com.quadafen.playplex.reporting.reports.SearchReport

/**
 * Reports a search whose result the user opened.
 */
interface ConvertedSearchReportMapper : SearchReportMapper {
    override fun mapToReport(searchSharedState: SearchSharedState): SearchReport?
}
