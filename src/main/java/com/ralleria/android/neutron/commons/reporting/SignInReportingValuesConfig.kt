/*
 * Parcelable pair of button IDs used when reporting sign-in actions.
 */
package com.ralleria.android.neutron.commons.reporting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignInReportingValuesConfig(
    val forgotPasswordButtonId: String,
    val submitButtonId: String
) : Parcelable
