package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.domain.model.CellSize

/**
 * Pairs a cell size with a free-form templateType string, unvalidated.
 */
data class ModuleReportParameter(val cellSize: CellSize, val templateType:String)
