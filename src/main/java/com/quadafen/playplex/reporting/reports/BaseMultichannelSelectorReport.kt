package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.reporting.Report

/**
 * Fields shared by the multichannel selector reports.
 */
abstract class BaseMultichannelSelectorReport(
    val mgid: String,
    val videoDescriptor: String?,
    val vidTitle: String,
    val vidSeriesTitle: String?,
    val entityType: EntityType,
    val destination: String?,
    val itemPosition: Int?
) : Report
