package com.quadafen.android.bento.adobeanalytics.actions

import com.quadafen.android.bento.core.report.Report

/**
 * Once the SDK is set up, the marketing cloud id is fetched for the reports.
 */
class SdkInitializedAction : AdobeAction() {
    override fun execute(report: Report) {
        analyticsWrapper.retrieveAdobeMarketingId()
    }
}
