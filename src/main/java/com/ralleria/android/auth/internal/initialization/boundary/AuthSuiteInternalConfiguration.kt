package com.ralleria.android.auth.internal.initialization.boundary

import com.sybenia.shared.android.device.type.DeviceType
import com.ralleria.android.auth.api.initialization.TimberConfiguration
import com.ralleria.android.auth.api.initialization.model.AuthSuiteLocale
import com.ralleria.android.auth.internal.base.network.boundary.NetworkConfiguration

/**
 * Configuration of AuthSuite
 *
 * @property networkConfiguration network configuration.
 * @property clientInfo general application info. See [ClientInfo] for more info.
 * @property locale user's locale.
 * @property countryCodeProvider provides the user's country code.
 */
data class AuthSuiteInternalConfiguration(
    val clientInfo: ClientInfo,
    val deviceType: DeviceType,
    val countryCodeProvider: () -> String,
    val locale: AuthSuiteLocale,
    val networkConfiguration: NetworkConfiguration,
    val timberConfiguration: TimberConfiguration
)
