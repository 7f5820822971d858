package com.ralleria.android.neutron.account.signin

import android.os.Parcelable
import com.ralleria.android.neutron.commons.reporting.SignInReportingValuesConfig
import com.ralleria.android.neutron.commons.reporting.SignInReportingValuesConfigHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder
import kotlinx.parcelize.Parcelize

/**
 * The sign-in screen's argument: its config and the names it reports under.
 */
@Parcelize
data class SignInArgument(
    override val signInConfig: SignInConfig = SignInConfig(),
    override val reportingPageConfig: ReportingPageConfig = ReportingPageConfig(
        "Account Sign In Screen",
        "Subscription Funnel",
        "Account Sign In Success"
    ),
    override val signInReportingValuesConfig: SignInReportingValuesConfig = SignInReportingValuesConfig(
        forgotPasswordButtonId = "Forgot Password Button",
        submitButtonId = "Submit Button"
    ),
) : SignInConfigHolder, ReportingPageConfigHolder, SignInReportingValuesConfigHolder, Parcelable
