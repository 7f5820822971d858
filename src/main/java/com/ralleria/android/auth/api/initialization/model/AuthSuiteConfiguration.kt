package com.ralleria.android.auth.api.initialization.model

import com.ralleria.android.auth.api.initialization.AuthSuiteFactory
import com.ralleria.android.auth.api.initialization.TimberConfiguration
import com.zalravio.config.NetworkRegion

/**
 * What the host tells the suite when creating it.
 *
 * @property clientId the id the back end knows this app by.
 * @property serverEnvironment the back end to talk to.
 * @property countryProvider the user's country code, read for every request.
 * @property initialOsLocale the user's locale.
 * @property networkRegion the region whose servers the named environments use.
 */
data class AuthSuiteConfiguration(
    val clientId: String,
    val serverEnvironment: AuthSuiteFactory.ServerEnvironment,
    val countryProvider: () -> String,
    val initialOsLocale: AuthSuiteLocale,
    val timberConfiguration: TimberConfiguration,
    val networkRegion: NetworkRegion
)
