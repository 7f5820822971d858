/*
 * An immutable group of auth settings: the client id, the auth group, the roadblock behaviour, and
 * separate logo colour schemas for the picker and for settings.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema

data class AuthConfig(
    val authSuiteClientId: String,
    val authGroup: String,
    val roadblockConfig: AuthRoadblockConfig,
    val pickerLogoColorSchema: LogoSchema,
    val settingsLogoColorSchema: LogoSchema,
)
