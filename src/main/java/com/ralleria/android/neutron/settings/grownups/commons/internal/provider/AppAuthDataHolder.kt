/*
 * Data class that groups the app configuration, auth configuration and auth-check repository into
 * one value, with equality covering all three.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration

internal data class AppAuthDataHolder(
    val appConfiguration: AppConfiguration,
    val authConfig: AuthConfig,
    val authCheckInfoRepository: AuthCheckInfoRepository
)
