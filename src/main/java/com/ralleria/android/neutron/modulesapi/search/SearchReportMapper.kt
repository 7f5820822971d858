/*
 * Declares a conversion from a SearchSharedState to a Report, which may be null.
 */
package com.ralleria.android.neutron.modulesapi.search

import com.quadafen.playplex.reporting.Report

interface SearchReportMapper {
    fun mapToReport(
        searchSharedState: SearchSharedState
    ): Report?
}
