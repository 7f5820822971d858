/*
 * Sends a user-consents-changed report to the tracker, built from the consent manager's reporting
 * data read at the moment consents are saved.
 */
package com.ralleria.android.neutron.reporting.management.internal

import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.UserConsentsChangedReport

import javax.inject.Inject

class ConsentReporter @Inject constructor(
    private val tracker: Tracker,
    private val consentManagement: ConsentManagement
) {
    fun onUserConsentsSaved() {
        tracker.report(UserConsentsChangedReport(consentManagement.getReportingData()))
    }
}
