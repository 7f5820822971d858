package com.quadafen.android.bento.adobeanalytics.actions

import android.app.Activity
import com.quadafen.android.bento.core.report.DataReport
import com.quadafen.android.bento.core.report.Report

/**
 * Adobe reads the app's context from the created activity.
 */
class ActivityCreatedAction : AdobeAction() {
    override fun execute(report: Report) {
        ((report as? DataReport)?.data as? Activity)?.let { analyticsWrapper.setContext(it) }
    }
}
