package com.quadafen.playplex.reporting.reports.base

import com.quadafen.playplex.reporting.Report

/**
 * A report that names the series it was sent from.
 */
interface SeriesTitleContainingReport : Report {
    val seriesTitle: String
}
