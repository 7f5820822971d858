package com.quadafen.android.bento.adobeanalytics.actions

import android.app.Activity
import com.quadafen.android.bento.core.report.DataReport
import com.quadafen.android.bento.core.report.Report

/**
 * Lifecycle data is collected while an activity is in front.
 */
class ActivityResumeAction : AdobeAction() {
    override fun execute(report: Report) {
        analyticsWrapper.collectLifecycleData((report as? DataReport)?.data as? Activity)
    }
}
