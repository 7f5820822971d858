/*
 * Turns sign-up screen events into analytics reports. Most handlers build an Eden report and pass
 * it straight to tracker. Taps and toggles go through reportNavigationClicked to
 * navigationClickedReporter. Success and error page views go through pageViewReporter or inherited
 * helpers. All Eden data comes from one sign-up page data object built at construction, plus two
 * child paths for the error dialog and the date-of-birth dialog. The class declares only vals, so
 * handlers carry no state between calls and can fire in whatever order the screen emits them.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup

import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountCreationSuccessPageInfo
import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.RegistrationSubmittedReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.action.AccountSignInButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignUpButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import com.quadafen.playplex.reporting.reports.registration.RegistrationAbandonedReport

import javax.inject.Inject

import org.threeten.bp.LocalDate

class PremiumAccountSignUpReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    private val pageConfig: ReportingPageConfig,
    private val signUpReportingValuesConfig: SignUpReportingValuesConfig,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val appTrackingReporter: AppTrackingReporter,
    private val startedReportFactory: SignUpStartedReportFactory,
    edenPageDataFactory: SignUpPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) : AccountFieldsErrorReporter(
    pageViewReporter,
    tracker
) {

    /**
     * This overrides the base reporter's flag to false. The page name and type below come from
     * pageConfig rather than being fixed here.
     */
    override val shouldSendToBento: Boolean = false
    override val pageName: String = pageConfig.pageName
    override val pageType: String = pageConfig.pageType
    /**
     * This is built once, and both dialog paths below extend its viewPath. With
     * SignUpPageDataFactory, "registration/account/create" becomes
     * "registration/account/create/error" for the error dialog and
     * "registration/account/create/dob-entry" for the date picker.
     */
    private val signUpEdenPageData = edenPageDataFactory.create()

    private val errorDialogEdenPageData = EdenPageData(
        viewPath = "${signUpEdenPageData.viewPath}/error"
    )

    private val dobDialogEdenPageData = EdenPageData(
        viewPath = "${signUpEdenPageData.viewPath}/dob-entry"
    )

    override val edenPageViewReport: EdenPageData = signUpEdenPageData

    /**
     * The factory builds a new started report on every call, so the current trigger is read each
     * time.
     */
    fun onSignUpStarted() {
        tracker.report(startedReportFactory.create())
    }

    /**
     * The button label is a fixed literal here, whereas onSignInPressed uses pageName from
     * pageConfig.
     */
    fun onSignUpValidationSuccess() {
        tracker.report(
            AccountSignUpButtonClickedReport("Account Create Screen")
        )
    }

    /**
     * A single tap sends two events: a sign-in button report and a "sign-in" navigation click on
     * the sign-up page data.
     */
    fun onSignInPressed() {
        tracker.report(
            AccountSignInButtonClickedReport(pageName)
        )
        reportNavigationClicked("sign-in")
    }

    /**
     * Up to three reports go out, in order. The first is a profile-created report, sent only when
     * MULTIPLE_USER_PROFILES is enabled. The second is a success page view, sent only when
     * pageConfig has a successPageName. The third is appTrackingReporter's last known report,
     * re-sent only when it is non-null. A null profileId is still reported, as an empty string.
     */
    fun onSignUpSuccess(profileId: String?) {
        if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_USER_PROFILES)) {
            onProfileSuccessfullyCreated(profileId)
        }

        pageConfig.successPageName?.let { successPageName ->
            pageViewReporter.firePageView(
                PageViewReport(
                    AccountCreationSuccessReport(
                        successPageName,
                        pageConfig.pageType
                    ),
                    AccountCreationSuccessPageInfo(successPageName),
                    successPageName
                )
            )
        }

        appTrackingReporter.lastKnownReport?.let {
            tracker.report(it)
        }
    }

    fun onBackPressed() {
        reportNavigationClicked("back")
    }

    fun onAbandonedRegistration(
        email: String?,
        password: String?,
        firstName: String?,
        lastName: String?,
        birthdate: LocalDate?
    ) {
        // Each text flag is true only for a non-null, non-empty value: null and "" both give
        // false, while " " gives true. Birthdate is only checked for null.
        val fieldsPopulated = mapOf(
            "email" to (email?.isNotEmpty() ?: false),
            "password" to (password?.isNotEmpty() ?: false),
            "firstName" to (firstName?.isNotEmpty() ?: false),
            "lastName" to (lastName?.isNotEmpty() ?: false),
            "birthdate" to (birthdate != null)
        )

        tracker.report(
            RegistrationAbandonedReport(
                edenPageViewReport,
                fieldsPopulated
            )
        )
    }

    fun onRegisterPressed() {
        reportNavigationClicked("register")
    }

    fun onRegisterSubmitted() {
        tracker.report(
            RegistrationSubmittedReport(
                edenPageData = edenPageViewReport
            )
        )
    }

    /**
     * The app-triggered error is tagged with the sign-up page data. The page view that follows is
     * tagged with the error dialog's data, so the dialog appears as its own view.
     */
    fun onUnknownError() {
        reportAppTriggeredError("internalError")
        fireErrorPageView(
            errorType = "Unknown Error",
            edenPageData = errorDialogEdenPageData
        )
    }

    /**
     * This has the same two-step shape as onUnknownError, with "noConnection" as the error type
     * and "No connection" as the page-view label.
     */
    fun onConnectionError() {
        reportAppTriggeredError("noConnection")
        fireErrorPageView(
            errorType = "No connection",
            edenPageData = errorDialogEdenPageData
        )
    }

    fun onTermsOfUsePressed() {
        reportNavigationClicked("terms-of-use")
    }

    /**
     * The nav id combines the configured page name with the submit button id from
     * signUpReportingValuesConfig.
     */
    private fun onProfileSuccessfullyCreated(profileId: String?) {
        tracker.report(
            OnProfileSuccessfullySavedReport(
                "Profile successfully Created",
                ReportingValues.NavId.from(
                    pageName,
                    signUpReportingValuesConfig.submitButtonId
                ),
                "1",
                profileId = profileId.orEmpty()
            )
        )
    }

    /**
     * App-triggered errors are always attributed to the main sign-up page data, even when the
     * error dialog is showing.
     */
    private fun reportAppTriggeredError(errorType: String) {
        tracker.report(
            AppTriggeredErrorReport(
                edenPageViewReport,
                errorType
            )
        )
    }

    /**
     * By default the click is attributed to the sign-up page. The date picker and error dialog
     * handlers pass their own page data so that their clicks land under the child paths.
     */
    private fun reportNavigationClicked(itemClicked: String, pageData: EdenPageData = signUpEdenPageData) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = pageData,
            elementRef = UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }

    /**
     * When hidden is true the click is sent as "hide", and when false as "show".
     */
    fun onPasswordToggled(hidden: Boolean) {
        reportNavigationClicked(
            itemClicked = if (hidden) { "hide" } else { "show" }
        )
    }

    fun onEmailMarketingCheckChanged(checked: Boolean) {
        reportNavigationClicked(
            itemClicked = if (checked) {
                "marketing-consent-checkbox-checked"
            } else {
                "marketing-consent-checkbox-unchecked"
            }
        )
    }

    fun onTermsCheckChanged(checked: Boolean) {
        reportNavigationClicked(
            itemClicked = if (checked) {
                "terms-of-use-checkbox-checked"
            } else {
                "terms-of-use-checkbox-unchecked"
            }
        )
    }

    /**
     * This sends the same report as onInvalidName(FieldType.LAST_NAME), with the last-name field
     * fixed.
     */
    fun onInvalidLastName() {
        tracker.report(
            UserInputTriggeredErrorReport(
                edenPageViewReport,
                mapOf(
                    UiElement.UserInput(
                        "input/text",
                        FieldType.LAST_NAME.edenReportingValue
                    ) to UserInputTriggeredErrorReport.ErrorReason.IllegalCharacter
                )
            )
        )
    }

    /**
     * The map holds exactly one field, flagged IllegalCharacter. The email, password and birthdate
     * handlers below use InvalidFormat instead.
     */
    fun onInvalidName(fieldType: FieldType) {
        tracker.report(
            UserInputTriggeredErrorReport(
                edenPageViewReport,
                mapOf(
                    UiElement.UserInput(
                        "input/text",
                        fieldType.edenReportingValue
                    ) to UserInputTriggeredErrorReport.ErrorReason.IllegalCharacter
                )
            )
        )
    }

    fun onAccountAlreadyExists() {
        reportAppTriggeredError("accountExists")
    }

    /**
     * A domain rejection is reported through the inherited server-side invalid-email path, not
     * through the InvalidFormat report that onInvalidEmail sends.
     */
    fun onEmailDomainError() {
        fireServerSideInvalidEmailError()
    }

    fun onInvalidEmail() {
        tracker.report(
            UserInputTriggeredErrorReport(
                edenPageViewReport,
                mapOf(
                    UiElement.UserInput(
                        "input/text",
                        FieldType.EMAIL.edenReportingValue
                    ) to UserInputTriggeredErrorReport.ErrorReason.InvalidFormat
                )
            )
        )
    }

    /**
     * This reports the same "internalError" type as onUnknownError but sends no error page view.
     */
    fun onInvalidProfileFormat() {
        reportAppTriggeredError("internalError")
    }

    fun onInvalidPassword() {
        tracker.report(
            UserInputTriggeredErrorReport(
                edenPageViewReport,
                mapOf(
                    UiElement.UserInput(
                        "input/text",
                        FieldType.PASSWORD.edenReportingValue
                    ) to UserInputTriggeredErrorReport.ErrorReason.InvalidFormat
                )
            )
        )
    }

    fun onInvalidBirthdate() {
        tracker.report(
            UserInputTriggeredErrorReport(
                edenPageViewReport,
                mapOf(
                    UiElement.UserInput(
                        "input/text",
                        FieldType.PROFILE_BIRTHDAY.edenReportingValue
                    ) to UserInputTriggeredErrorReport.ErrorReason.InvalidFormat
                )
            )
        )
    }

    /**
     * The birthdate field's Eden reporting value doubles as the navigation item name.
     */
    fun onBirthdateInputClicked() {
        reportNavigationClicked(FieldType.PROFILE_BIRTHDAY.edenReportingValue)
    }

    /**
     * The fully qualified name is needed because the bento PageViewReport is imported under the
     * same simple name. This view goes straight to tracker instead of pageViewReporter.
     */
    fun onSignUpDatePickerDialogOpened() {
        tracker.report(
            com.quadafen.playplex.reporting.reports.PageViewReport(dobDialogEdenPageData)
        )
    }

    /**
     * The OK and cancel buttons are both attributed to the date-of-birth dialog's page data.
     */
    fun onSignUpDatePickerDialogPositiveAction() {
        reportNavigationClicked("ok", dobDialogEdenPageData)
    }

    fun onSignUpDatePickerDialogNegativeAction() {
        reportNavigationClicked("cancel", dobDialogEdenPageData)
    }

    /**
     * This "back" is recorded under the error dialog path, which keeps it apart from onBackPressed
     * on the sign-up page.
     */
    fun onErrorDialogDismissed() {
        reportNavigationClicked("back", errorDialogEdenPageData)
    }
}
