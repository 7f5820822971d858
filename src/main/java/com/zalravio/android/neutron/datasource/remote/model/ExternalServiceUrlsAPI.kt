/*
 * Groups four optional external page URLs, each defaulting to null when omitted.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class ExternalServiceUrlsAPI(
    val trackingAVIAProfileUrl: String? = null,
    val userHelpPageUrl: String? = null,
    val forgotPINPageUrl: String? = null,
    val consentLearnMoreUrl: String? = null,
)
