/*
 * Resolves the roadblock visibility policy, preferring the value in the current app configuration
 * and using the auth config's default policy only when that value is null.
 */
package com.ralleria.android.neutron.core.roadblock

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockVisibilityPolicyProvider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy

import javax.inject.Inject

class RoadblockVisibilityPolicyProviderImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val authConfig: AuthConfig
) : RoadblockVisibilityPolicyProvider {

    /**
     * Evaluated on each read, so a configuration update changes the result without a new instance.
     */
    override val policy: RoadblockVisibilityPolicy
        get() = appConfigurationHolder.get().roadblockVisibilityPolicy ?: authConfig.roadblockConfig.defaultPolicy
}
