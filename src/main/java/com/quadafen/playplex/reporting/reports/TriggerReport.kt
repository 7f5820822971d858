/*
 * Base for reports that may carry page data, a trigger and a trigger content reference, each null
 * unless given.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageData

abstract class TriggerReport(
    val edenPageData: EdenPageData? = null,
    val trigger: String? = null,
    val triggerContentRef: String? = null
) : Report
