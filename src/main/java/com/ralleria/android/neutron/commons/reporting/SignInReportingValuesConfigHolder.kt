package com.ralleria.android.neutron.commons.reporting

/**
 * A screen argument that carries the sign-in reporting values.
 */
interface SignInReportingValuesConfigHolder {
    val signInReportingValuesConfig: SignInReportingValuesConfig
}
