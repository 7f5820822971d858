/*
 * Ties a page view to the input fields that failed and the reason each failed, then passes the
 * whole report to the tracker. Each field maps to one reason, so a field holding several faults
 * can record only one of them. Reasons form a closed set of singleton objects, each carrying a
 * fixed lowercase-first string name.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class UserInputTriggeredErrorReport(val pageView: EdenPageDataContract, val errors: Map<UiElement.UserInput, ErrorReason>) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    /**
     * Being sealed, a when over ErrorReason can cover every case without an else branch, and each
     * name stays fixed per object.
     */
    sealed class ErrorReason(val name: String) {
        object Empty : ErrorReason("empty")
        object IllegalCharacter : ErrorReason("illegalCharacter")
        object InvalidFormat : ErrorReason("invalidFormat")
        object MissingLowercase : ErrorReason("missingLowercase")
        object MissingNumber : ErrorReason("missingNumber")
        object MissingSpecialCharacter : ErrorReason("missingSpecialCharacter")
        object MissingUppercase : ErrorReason("missingUppercase")
        object PasswordsDontMatch : ErrorReason("passwordsDontMatch")
        object TooLong : ErrorReason("tooLong")
        object TooShort : ErrorReason("tooShort")
    }
}
