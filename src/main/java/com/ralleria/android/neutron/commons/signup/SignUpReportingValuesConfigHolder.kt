package com.ralleria.android.neutron.commons.signup

/**
 * A screen argument that carries the sign-up reporting values.
 */
interface SignUpReportingValuesConfigHolder {
    val signUpReportingValuesConfig: SignUpReportingValuesConfig
}
