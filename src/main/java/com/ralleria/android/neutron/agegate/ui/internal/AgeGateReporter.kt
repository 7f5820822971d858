/*
 * Reports age gate events to the tracker and updates the current navigation id. Closing only sets
 * an "X Button" nav id. A passed submit sets a "Confirm Button" nav id, then sends a submit-click
 * report and a success status report. A failure sends only a failure status report. Each status
 * name is built from the activity type and the destination that matches the injected source
 * component.
 */
package com.ralleria.android.neutron.agegate.ui.internal

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.ActivityType
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.AgeGateDestination
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.NavId
import com.quadafen.playplex.reporting.reports.action.CommonLinkReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport

import javax.inject.Inject

internal class AgeGateReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val sourceComponent: SourceComponent
) {

    fun onBackButtonClicked() {
        // Closing sends no tracker report. Only the nav id changes.
        navIdParamUpdater.setNavId(
            NavId.from(
                "Age Gate Screen",
                "X Button"
            )
        )
    }

    fun onAgeGatePassedWhenSubmit() {
        navIdParamUpdater.setNavId(
            NavId.from(
                "Age Gate Screen",
                "Confirm Button"
            )
        )

        // The submit-click report is sent before the status report.
        tracker.report(SubmitButtonClickedReport("Age Gate Screen"))
        reportStatus(ActivityType.AGE_GATE_SUCCESS)
    }

    fun onAgeGateFail() {
        reportStatus(ActivityType.AGE_GATE_FAIL)
    }

    private fun reportStatus(activityType: ActivityType) {
        // The name is the activity type's reporting value, a colon, then the destination's
        // reporting value, such as the success value joined to the grownups value.
        val name = activityType.reportingValue + ":" + getReportName(sourceComponent)
        // Success and failure status reports both carry the same "Confirm Button" nav id.
        val navId = NavId.from(
            "Age Gate Screen",
            "Confirm Button"
        )

        tracker.report(CommonLinkReport(name, navId))
    }

    /**
     * This `when` has no else branch, so adding a SourceComponent value forces a new mapping here.
     */
    private fun getReportName(sourceComponent: SourceComponent) = when (sourceComponent) {
        SourceComponent.Grownups -> AgeGateDestination.GROWNUPS
        SourceComponent.Onboarding -> AgeGateDestination.ONBOARDING
    }.reportingValue
}
