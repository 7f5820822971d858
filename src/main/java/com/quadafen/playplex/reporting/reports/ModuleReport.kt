package com.quadafen.playplex.reporting.reports

/**
 * contentRefs is nullable, so null and an empty list are distinct states.
 */
data class ModuleReport(
	val type: String,
	val provider: String,
	val title: String,
	val dataSource: String,
	val id: String,
	val index: Int,
	val properties: ModuleReportParameter,
	val contentRefs: List<ModuleReportItem>?
)
