package com.quadafen.android.bento.adobeanalytics.actions

import com.quadafen.android.bento.core.report.AppReport
import com.quadafen.android.bento.core.report.Report

/**
 * A targeting report is sent as an action with its extras.
 */
class AdobeTargetAction : AdobeAction() {
    override fun execute(report: Report) {
        val appReport = report as? AppReport ?: return
        analyticsWrapper.trackAction(appReport.action(), appReport.extras().orEmpty())
    }
}
