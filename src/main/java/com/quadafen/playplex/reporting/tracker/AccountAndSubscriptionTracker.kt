/*
 * Declares a tracking contract for account and subscription screens, actions and outcomes as one
 * overload of report per report type. Every method has an empty default body, so an implementation
 * overrides only the events it forwards and the rest are dropped silently. Kotlin picks the
 * overload at compile time from the argument's declared type, so a caller must hold the specific
 * report type. A value typed only as a shared supertype has no matching overload here.
 */
package com.quadafen.playplex.reporting.tracker

import com.quadafen.playplex.reporting.SubscriptionChangePlanReport
import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.SubscriptionRestorationSuccessReport
import com.quadafen.playplex.reporting.reports.action.AccountDetailsManageUrlReport
import com.quadafen.playplex.reporting.reports.action.AccountSignInButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutSuccessReport
import com.quadafen.playplex.reporting.reports.action.AccountSignUpButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeEmailReport
import com.quadafen.playplex.reporting.reports.page.AccountChangePasswordReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeUserDetailsReport
import com.quadafen.playplex.reporting.reports.page.AccountConnectEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountDetailsEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountErrorReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPassPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPasswordReport
import com.quadafen.playplex.reporting.reports.page.AccountSettingsScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSignOutEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionCreatedSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionPurchaseReport
import com.quadafen.playplex.reporting.reports.page.AccountVerificationEmailSentReport
import com.quadafen.playplex.reporting.reports.page.AccountVerifySubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.CreateAccountReport
import com.quadafen.playplex.reporting.reports.page.ErrorPageAccountReport
import com.quadafen.playplex.reporting.reports.page.ForgotPasswordReport
import com.quadafen.playplex.reporting.reports.page.GrownupsSectionScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.ProfileManagementPageViewReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionPlanChangeSuccessReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionSuccessEnteredReport
import com.quadafen.playplex.reporting.reports.page.WelcomeScreenEnteredReport

/**
 * An implementing class compiles with no overrides at all. A report whose overload it does not
 * override produces no output and no error, so a missing override shows up only as absent events.
 */
interface AccountAndSubscriptionTracker {
    /**
     * ErrorPageAccountReport and AccountErrorReport are separate overloads. Overriding one leaves
     * the other a no-op, so a tracker that wants all account errors must override both.
     */
    fun report(errorPageReport: ErrorPageAccountReport) {}
    fun report(accountErrorReport: AccountErrorReport) {}
    fun report(accountSubscriptionEnteredReport: AccountSubscriptionEnteredReport) {}
    fun report(accountSubscriptionPurchaseReport: AccountSubscriptionPurchaseReport) {}
    fun report(accountDetailsManageUrlReport: AccountDetailsManageUrlReport) {}
    /**
     * Only the type SubscriptionPlanChangeSuccessReport decides which calls land here.
     */
    fun report(subscriptionPlanChangeSuccessReport: SubscriptionPlanChangeSuccessReport) {}
    fun report(accountSubscriptionCreatedSuccessReport: AccountSubscriptionCreatedSuccessReport) {}
    /**
     * This type comes from com.quadafen.playplex.reporting, not the reports packages. It is a separate
     * overload from SubscriptionPlanChangeSuccessReport, so reporting one never invokes the
     * other's method.
     */
    fun report(subscriptionChangePlanReport: SubscriptionChangePlanReport) {}
    /**
     * The sign-in page view here and the sign-in success on the next line are distinct types. Each
     * needs its own override.
     */
    fun report(accountSignInPageViewReport: AccountSignInPageViewReport) {}
    fun report(accountSignInSuccessReport: AccountSignInSuccessReport) {}
    /**
     * This type and AccountCreationSuccessReport come from the reports package root rather than
     * reports.page or reports.action. The import path must match, or the call will not compile.
     */
    fun report(subscriptionRestorationSuccessReport: SubscriptionRestorationSuccessReport) {}
    fun report(accountResetPassPageViewReport: AccountResetPassPageViewReport) {}
    fun report(accountResetPasswordReport: AccountResetPasswordReport) {}
    fun report(accountDetailsEnteredReport: AccountDetailsEnteredReport) {}
    fun report(accountVerifySubscriptionEnteredReport: AccountVerifySubscriptionEnteredReport) {}
    fun report(accountCreationEnteredReport: AccountCreationEnteredReport) {}
    fun report(accountVerificationEmailSentReport: AccountVerificationEmailSentReport) {}
    fun report(subscriptionSuccessEnteredReport: SubscriptionSuccessEnteredReport) {}
    fun report(accountSignOutEnteredReport: AccountSignOutEnteredReport) {}
    /**
     * Parameter names here drop the Account prefix of their types, for example
     * signInButtonClickedReport. A caller using named arguments must use these exact names.
     */
    fun report(signInButtonClickedReport: AccountSignInButtonClickedReport) {}
    fun report(signOutButtonClickedReport: AccountSignOutButtonClickedReport) {}
    fun report(welcomeScreenEnteredReport: WelcomeScreenEnteredReport) {}
    fun report(accountSettingsScreenEnteredReport: AccountSettingsScreenEnteredReport) {}
    fun report(grownupsSectionScreenEnteredReport: GrownupsSectionScreenEnteredReport) {}
    fun report(accountCreationSuccessReport: AccountCreationSuccessReport) {}
    fun report(profileManagementPageViewReport: ProfileManagementPageViewReport) {}
    /**
     * SubmitButtonClickedReport has no account- or subscription-specific name but is routed only
     * through this interface. An implementation of AuthTracker alone never receives it.
     */
    fun report(submitButtonClickedReport: SubmitButtonClickedReport) {}
    fun report(signUpButtonClickedReport: AccountSignUpButtonClickedReport) {}
    /**
     * Split across lines only for formatting. It behaves like the one-line no-op overloads.
     */
    fun report(
        accountChangeEmailReport: AccountChangeEmailReport
    ) {
    }
    fun report(createAccountReport: CreateAccountReport) {}
    fun report(forgotPasswordReport: ForgotPasswordReport) {}
    fun report(
        accountChangeUserDetailsReport: AccountChangeUserDetailsReport
    ) {
    }
    fun report(
        accountChangePasswordReport: AccountChangePasswordReport
    ) {
    }
    fun report(accountSignOutSuccessReport: AccountSignOutSuccessReport) {}
    /**
     * The last overload, like every one above it, does nothing unless overridden.
     */
    fun report(
        accountConnectEnteredReport: AccountConnectEnteredReport
    ) {
    }

}
