package com.ralleria.android.neutron.modulesapi.search

/**
 * Reports searches made from the list of terms allowed to kids.
 */
interface KidsCompliantSearchReportMapper : SearchReportMapper
