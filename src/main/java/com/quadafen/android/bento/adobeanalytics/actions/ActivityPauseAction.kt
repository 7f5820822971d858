/*
 * An activity pause stops Adobe's lifecycle data collection; the report's contents are not read.
 */
package com.quadafen.android.bento.adobeanalytics.actions

import com.quadafen.android.bento.core.report.Report

class ActivityPauseAction : AdobeAction() {
    override fun execute(report: Report) {
        analyticsWrapper.pauseCollectingLifecycleData()
    }
}
