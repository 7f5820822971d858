/*
 * Translates sign-up screen events into analytics reports sent through the Tracker, the
 * navigation-click reporter, the page-view reporter and a nav-id updater. Each public handler
 * stands for one UI or result event, and most of them go through reportNavigationClicked, which
 * builds a fresh Eden page view (funnel account, target registration, template create) with an
 * optional template suffix. Error handlers combine reportAppTriggeredError, which sends the shared
 * edenPageViewReport property, with error page views inherited from AccountFieldsErrorReporter.
 * Several handlers also overwrite the nav id through NavIdParamUpdater.
 */
package com.ralleria.android.neutron.account.signup.reporting

import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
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
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.RegistrationSubmittedReport
import com.quadafen.playplex.reporting.reports.SignUpStartedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignInButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignUpButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import javax.inject.Inject
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport as BentoPageViewReport

class SignUpReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    private val navIdUpdater: NavIdParamUpdater,
    private val pageConfig: ReportingPageConfig,
    private val signUpReportingValuesConfig: SignUpReportingValuesConfig,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val appTrackingReporter: AppTrackingReporter,
    private val navigationClickedReporter: NavigationClickedReporter,
) : AccountFieldsErrorReporter(pageViewReporter, tracker) {
    override val pageName = pageConfig.pageName
    override val pageType = pageConfig.pageType
    /**
     * Built once with no template suffix. Only reportAppTriggeredError sends this instance, while
     * click reports and the unknown-error page view build their own.
     */
    override val edenPageViewReport = edenPageViewReport(templateAdditional = null)
    override val shouldSendToBento = true
    /**
     * Fixed view path attached to RegistrationSubmittedReport.
     */
    val edenPageData = EdenPageData(
        viewPath = "authentication/account/sign-up",
    )

    /**
     * Sends two tracker reports in order: the sign-up button click, then the submitted
     * registration carrying gender and date of birth as given, either of which may be null.
     */
    fun onSignUpValidationSuccess(gender: String?, dateOfBirth: String?) {
        tracker.report(AccountSignUpButtonClickedReport("Account Create Screen"))
        tracker.report(
            RegistrationSubmittedReport(
                edenPageData = edenPageData,
                dateOfBirth = dateOfBirth,
                gender = gender
            )
        )
    }

    fun onSignUpBegan() {
        tracker.report(
            SignUpStartedReport()
        )
    }

    fun onEmailMarketingCheckChanged(checked: Boolean) {
        // true maps to the checked label and false to the unchecked one; both go out as a
        // navigation click.
        val action = if (checked) {
            "marketing-consent-checkbox-checked"
        } else {
            "marketing-consent-checkbox-unchecked"
        }
        reportNavigationClicked(action)
    }

    /**
     * Unlike onSubmitPressed and the privacy and terms handlers, this one sets the nav id after
     * its two click reports are sent.
     */
    fun onSignInPressed() {
        tracker.report(AccountSignInButtonClickedReport(pageName = pageName))
        reportNavigationClicked(itemClicked = "sign-in")
        // Override nav_id value
        navIdUpdater.setNavId(ReportingValues.NavId.from(pageName = pageName, buttonId = "Sign In Button"))
    }

    /**
     * Sends up to three reports in this order: the profile-created report only when
     * MULTIPLE_USER_PROFILES is enabled, the success page view only when successPageName is
     * non-null, then the app-tracking reporter's last known report if there is one. With the flag
     * off and no success page name, only that last report can be sent.
     */
    fun onSignUpSuccess(profileId: String?) {
        if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_USER_PROFILES)) {
            onProfileSuccessfullyCreated(profileId)
        }
        pageConfig.successPageName?.let {
            pageViewReporter.firePageView(
                BentoPageViewReport(
                    report = AccountCreationSuccessReport(it, pageConfig.pageType),
                    pageInfo = AccountCreationSuccessPageInfo(pageName = it),
                    abScreenName = it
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

    /**
     * Sets the nav id from the configured submit button id before reporting the agree-and-continue
     * click; onProfileSuccessfullyCreated builds the same nav id.
     */
    fun onSubmitPressed() {
        // Override nav_id value
        navIdUpdater.setNavId(ReportingValues.NavId.from(pageName, signUpReportingValuesConfig.submitButtonId))
        reportNavigationClicked(
            itemClicked = "agree-and-continue"
        )
    }

    /**
     * Unlike the other error handlers, this one sends no app-triggered error report; both calls
     * here are inherited from AccountFieldsErrorReporter.
     */
    fun onEmailDomainError() {
        fireErrorPageView("Invalid Email Domain")
        fireServerSideInvalidEmailError()
    }

    fun onEmailExistsError() {
        reportAppTriggeredError("accountExists")
        fireErrorPageView("Email Exists")
    }

    fun onUnknownError() {
        reportAppTriggeredError("internalError")
        // Passes an Eden page view with the error suffix, the same suffix used by the error
        // dialog's ok and dismiss clicks.
        fireErrorPageView(
            errorType = "Unknown Error",
            edenPageData = edenPageViewReport(
                templateAdditional = "error"
            )
        )
    }

    /**
     * Reports noConnection but fires the same Unknown Error page view type as onUnknownError,
     * without the Eden page data.
     */
    fun onConnectionError() {
        reportAppTriggeredError("noConnection")
        fireErrorPageView(
            errorType = "Unknown Error"
        )
    }

    fun onPrivacyPolicyPressed() {
        // Override nav_id value
        navIdUpdater.setNavId(
            ReportingValues.NavId.from(pageName, "privacy button")
        )

        reportNavigationClicked(
            itemClicked = "privacy-policy"
        )
    }

    fun onTermsOfUsePressed() {
        // Override nav_id value
        navIdUpdater.setNavId(
            ReportingValues.NavId.from(pageName, "Terms Of Use Button")
        )

        reportNavigationClicked(
            itemClicked = "terms-of-use"
        )
    }

    fun onUnknownErrorDialogOkButtonPressed() {
        reportNavigationClicked(
            itemClicked = "ok",
            templateAdditional = "error"
        )
    }

    fun onUnknownErrorDialogDismissed() {
        reportNavigationClicked(
            itemClicked = "dismiss",
            templateAdditional = "error"
        )
    }

    fun onShowPasswordClicked() {
        reportNavigationClicked(
            itemClicked = "show"
        )
    }

    fun onHidePasswordClicked() {
        reportNavigationClicked(
            itemClicked = "hide"
        )
    }

    /**
     * A null profileId becomes an empty string, and profileCount is always 1 here.
     */
    private fun onProfileSuccessfullyCreated(profileId: String?) {
        OnProfileSuccessfullySavedReport(
            name = "Profile successfully Created",
            navId = ReportingValues.NavId.from(
                pageName = pageName,
                buttonId = signUpReportingValuesConfig.submitButtonId
            ),
            profileCount = "1",
            profileId = profileId.orEmpty()
        ).also {
            tracker.report(it)
        }
    }

    /**
     * Uses the shared edenPageViewReport, so accountExists, internalError and noConnection all
     * carry template create with no suffix.
     */
    private fun reportAppTriggeredError(errorType: String) {
        tracker.report(
            AppTriggeredErrorReport(
                pageView = edenPageViewReport,
                errorType = errorType
            )
        )
    }

    /**
     * Builds a new page view on each call. For example, onUnknownErrorDialogDismissed yields
     * template create with suffix error and item dismiss, while onBackPressed leaves the suffix
     * null and sends item back.
     */
    private fun reportNavigationClicked(itemClicked: String, templateAdditional: String? = null) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport(templateAdditional = templateAdditional),
            UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }

    private fun edenPageViewReport(templateAdditional: String?) = PageViewReport(
        funnel = "account",
        targetEntity = "registration",
        template = ACCOUNT_CREATE_PAGE_NAME,
        templateAdditional = templateAdditional,
    )

    /**
     * Holds the template name used by every Eden page view this class builds.
     */
    private companion object {

        const val ACCOUNT_CREATE_PAGE_NAME = "create"
    }
}
