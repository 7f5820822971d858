package com.quadafen.android.bento.adobeanalytics.actions

import com.quadafen.android.bento.core.report.Report

/**
 * An app launch starts a lifecycle session.
 */
class AppLaunchAction : AdobeAction() {
    override fun execute(report: Report) {
        analyticsWrapper.collectLifecycleData(null)
    }
}
