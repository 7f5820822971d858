package com.ralleria.android.neutron.modulesapi.search

/**
 * Reports a search that the user left without opening a result.
 */
interface AbandonedSearchReportMapper : SearchReportMapper
