/*
 * Decides whether user profiles are on; both the local flag and the current app configuration must
 * enable them.
 */
package com.quadafen.playplex.tv.common.profile

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import javax.inject.Inject

class UserProfileConfigImpl @Inject constructor(
    private val localConfig: UserProfileConfig.LocalFlag,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : UserProfileConfig {

    override fun isEnabled(): Boolean {
        // If no AppConfiguration is held yet, get() yields null, the equality check is false, and
        // profiles stay disabled.
        return localConfig.userProfilesEnabled && appConfigurationHolder.get()?.userProfilesEnabled == true
    }
}
