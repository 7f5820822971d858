/*
 * Bundles optional page-view reporting data, with every field defaulting to null so callers fill
 * in only what they have.
 */
package com.ralleria.android.neutron.modulesapi.bento

import com.ralleria.android.neutron.modulesapi.domain.ExternalProcessDomainData
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

/**
 * The reporting library's PageViewReport is imported under an alias because this class has the
 * same simple name.
 */
data class PageViewReport(
    val report: Report? = null,
    val pageInfo: PageInfo? = null,
    val abScreenName: String? = null,
    val externalProcessData: ExternalProcessDomainData? = null,
    val edenReport: EdenPageViewReport? = null
)
