package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder
import com.quadafen.playplex.reporting.reports.action.OnSaveProfileClickedReport

/**
 * Exposes the save-profile report's activity type as its reporting value.
 */
class NeutronBentoReportBuilderBuildReport32(report: OnSaveProfileClickedReport) :
    ReportingValueHolder {
    override val reportingValue = report.activityType
}
