package com.quadafen.playplex.reporting.reports

/**
 * One content entry; index and isVisible are taken as given, unchecked.
 */
data class ModuleReportItem(val mgid:String, val index:Int, val isVisible:Boolean)
