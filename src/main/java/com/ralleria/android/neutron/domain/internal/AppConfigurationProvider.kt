/*
 * Adapts GetAppConfigurationUseCase to the ReferenceHolder<AppConfiguration> interface that
 * DomainModule binds, for callers that still use the holder.
 */
package com.ralleria.android.neutron.domain.internal

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppConfigurationProvider @Inject constructor(
    private val appConfigurationUseCase: GetAppConfigurationUseCase
) : ReferenceHolder<AppConfiguration> {

    @Deprecated("It is recommended to use AppConfigurationUseCase, or GetCountryCodeUseCase directly")
    override fun get(): AppConfiguration = appConfigurationUseCase.executeBlocking()
}
