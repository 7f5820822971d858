package com.sybenia.android.neutron.profiles

import com.ralleria.android.neutron.modulesapi.content.context.ProfilePickerStateHolder
import com.ralleria.android.neutron.modulesapi.profiles.ShowProfilePickerStrategy
import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileConfig
import javax.inject.Inject

/**
 * The picker comes first only where user profiles are enabled and a sign-in asked for it (the
 * picker resets that request when it starts); coming back from the profiles screen goes on to
 * the content.
 */
internal class ShowProfilePickerStrategyImpl @Inject constructor(
    private val userProfileConfig: UserProfileConfig,
    private val profilePickerStateHolder: ProfilePickerStateHolder,
) : ShowProfilePickerStrategy {

    override fun shouldDisplayProfilePicker(fromProfiles: Boolean): Boolean =
        !fromProfiles && userProfileConfig.isEnabled() && profilePickerStateHolder.shouldDisplayProfilePicker()
}
