/*
 * Base for account form screens that report field validation failures. Subclasses supply the page
 * name and type, whether error page views are sent (shouldSendToBento), and optional page data for
 * the input-error event. onInvalidFields takes (field, error) pairs and can produce up to two
 * error page views plus one user-input error event. fireErrorPageView and
 * fireServerSideInvalidEmailError let subclasses report errors found elsewhere through the same
 * reporters.
 */
package com.ralleria.android.neutron.account.commons.reporting

import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.ralleria.android.neutron.account.commons.error.InvalidFormatLastError
import com.ralleria.android.neutron.account.commons.error.MissingRequiredFieldsError
import com.ralleria.android.neutron.account.commons.error.NewPasswordDoesNotMatchConfirmationError
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.FieldType.*
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountErrorPageInfo
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.page.AccountErrorReport

abstract class AccountFieldsErrorReporter(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker
) {

    protected abstract val pageType: String
    protected abstract val shouldSendToBento: Boolean
    protected abstract val pageName: String
    /**
     * When null, neither onInvalidFields nor fireServerSideInvalidEmailError sends a user-input
     * error event.
     */
    protected abstract val edenPageViewReport: EdenPageDataContract?

    protected val FieldType.edenReportingValue: String
        get() = when (this) {
            // These are the field keys for the input-error event. Every FieldType maps to a
            // non-empty key, and paired types such as PROFILE_NAME and NAME share one. Because the
            // when has no else, adding a FieldType entry fails to compile until it is mapped here.
            EMAIL -> "email-address"
            PASSWORD -> "password"
            NEW_PASSWORD -> "new-password"
            CONFIRM_PASSWORD -> "confirm-password"
            PROFILE_NAME, NAME -> "name"
            FIRST_NAME -> "first-name"
            LAST_NAME -> "last-name"
            PROFILE_BIRTHDAY, BIRTHDAY -> "date-of-birth"
            POSTCODE -> "postcode"
            GENDER -> "gender"
        }

    private val FieldType.reportingValue: String
        get() = when (this) {
            // These are the labels for the page-view error text. NAME, FIRST_NAME and LAST_NAME
            // all read "Name", so a joined list can repeat a label.
            EMAIL -> "Email"
            PASSWORD -> "Password"
            NEW_PASSWORD -> "New Password"
            CONFIRM_PASSWORD -> "Confirm New Password"
            PROFILE_NAME -> "Profile Name"
            NAME, FIRST_NAME, LAST_NAME -> "Name"
            PROFILE_BIRTHDAY, BIRTHDAY -> "Profile Birthday"
            POSTCODE -> "Postcode"
            GENDER -> "Gender"
        }

    fun onInvalidFields(invalidFields: List<Pair<FieldType, ValidationError>>) {
        // When this is false, only the event path below runs.
        if (shouldSendToBento) {

            // Splits out the confirm-password mismatch so it gets its own "Invalid Confirmation"
            // page view. Every other pair, including a mismatch reported on another field, goes to
            // the incomplete list.
            val (invalidPassword, otherIncompleteFormError) =
                invalidFields.partition { it.first == CONFIRM_PASSWORD && it.second is NewPasswordDoesNotMatchConfirmationError }

            if (otherIncompleteFormError.isNotEmpty()) {
                // Labels are joined with ", " in input order, with duplicates kept. For example,
                // [(EMAIL, missing), (FIRST_NAME, format)] gives "Incomplete Fields: Email, Name".
                // If both lists are non-empty, two page views are sent, the incomplete one first.
                fireErrorPageView(
                    "Incomplete Fields: ${otherIncompleteFormError.map {
                        it.first.reportingValue
                    }.joinToString(prefix = "", postfix = "", separator = ", ") { it }}"
                )
            }

            if (invalidPassword.isNotEmpty()) {
                fireErrorPageView("Invalid Confirmation")
            }
        }

        // Runs regardless of shouldSendToBento. Pairs with an unrecognised error are dropped.
        // toMap keeps the last reason when two fields share a key (for example PROFILE_BIRTHDAY
        // and BIRTHDAY), and an empty map sends nothing.
        edenPageViewReport?.let { edenPageViewReport ->
            val userInputErrors = invalidFields
                .mapNotNull { (item, error) ->
                    mapToUiElementAndErrorReason(error, item)
                }.toMap()
                .takeIf { it.isNotEmpty() }

            userInputErrors?.let {
                fireUserInputTriggered(edenPageViewReport, userInputErrors)
            }
        }
    }

    protected fun fireErrorPageView(
        errorType: String,
        edenPageData: EdenPageDataContract? = null
    ) {
        // Plain page data is wrapped in a new page view, and an existing page view is used as
        // given. Null or any other implementation leaves the attached event report null.
        val pageViewReport: com.quadafen.playplex.reporting.reports.PageViewReport? = when (edenPageData) {
            is EdenPageData -> com.quadafen.playplex.reporting.reports.PageViewReport(edenPageData)
            is com.quadafen.playplex.reporting.reports.PageViewReport -> edenPageData
            else -> null
        }
        // One report carries the page name, error text and page type, plus the optional event page
        // view.
        val report =
            PageViewReport(
                report = AccountErrorReport(pageName, errorType, pageType),
                pageInfo = AccountErrorPageInfo(pageName),
                edenReport = pageViewReport
            )

        pageViewReporter.firePageView(report)
    }

    // Reports the email input as having an invalid format
    protected fun fireServerSideInvalidEmailError() {
        // Does nothing without page data. Otherwise it sends a single InvalidFormat error on the
        // email input, using the same "input/text" element type as the validation path.
        edenPageViewReport?.let { edenPageViewReport ->
            fireUserInputTriggered(
                edenPageViewReport, mapOf(
                    UiElement.UserInput(
                        "input/text",
                        EMAIL.edenReportingValue
                    ) to UserInputTriggeredErrorReport.ErrorReason.InvalidFormat
                )
            )
        }
    }

    private fun fireUserInputTriggered(
        edenPageViewReport: EdenPageDataContract,
        userInputErrors: Map<UiElement.UserInput, UserInputTriggeredErrorReport.ErrorReason>
    ) {
        tracker.report(
            UserInputTriggeredErrorReport(
                pageView = edenPageViewReport,
                errors = userInputErrors
            )
        )
    }

    private fun mapToUiElementAndErrorReason(
        error: ValidationError,
        item: FieldType
    ): Pair<UiElement.UserInput, UserInputTriggeredErrorReport.ErrorReason>? {
        // Both invalid-format error types collapse into one reason; any other error type yields
        // null.
        val reason = when (error) {
            is InvalidFormatError,
            is InvalidFormatLastError ->
                UserInputTriggeredErrorReport.ErrorReason.InvalidFormat

            is MissingRequiredFieldsError ->
                UserInputTriggeredErrorReport.ErrorReason.Empty

            is NewPasswordDoesNotMatchConfirmationError ->
                UserInputTriggeredErrorReport.ErrorReason.PasswordsDontMatch
            else -> null
        }

        // Returns null, which drops the pair, when the error is unrecognised or the field's key is
        // empty.
        return if (reason != null && item.edenReportingValue.isNotEmpty())
            UiElement.UserInput(
                "input/text",
                item.edenReportingValue
            ) to reason
        else null
    }
}
