package com.quadafen.playplex.reporting.bento.constants

/**
 * A value that is reported under its reportingValue text.
 */
interface ReportingValueHolder {
    val reportingValue: String
}
