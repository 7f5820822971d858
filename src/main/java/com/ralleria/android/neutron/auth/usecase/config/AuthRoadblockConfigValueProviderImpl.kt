/*
 * Reports whether the auth roadblock account flow is on by resolving it with getFeatureFlag. The
 * class implements FeatureFlagHolder by supplying appLocalConfig.
 */
package com.ralleria.android.neutron.auth.usecase.config

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.FeatureFlagHolder
import com.ralleria.android.neutron.commons.getFeatureFlag
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import javax.inject.Inject

internal class AuthRoadblockConfigValueProviderImpl @Inject constructor(
    private val neutronDevSettings: AuthRoadblockOverrider,
    private val authRoadblockConfig: AuthRoadblockConfig,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    override val appLocalConfig: AppLocalConfig
) : AuthRoadblockConfigValueProvider, FeatureFlagHolder {

    /**
     * This is a getter, not a stored value, so each read calls appConfigurationHolder.get() and
     * reads the dev settings again, and changes show on the next read. getFeatureFlag chooses
     * among the app configuration value, the injected fallback and the debug override.
     */
    override val accountFlowEnabled: Boolean
        get() = getFeatureFlag(
            featureFlagValue = appConfigurationHolder.get().authOptions.isUserAccountEnabled,
            fallback = authRoadblockConfig.accountFlowEnabled,
            debugOverwriteValue = neutronDevSettings.enableAuthRoadblockAccountFlow
        )
}
