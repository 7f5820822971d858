/*
 * Answers whether the app is currently on a kids profile: true only when the KIDS_PROFILES_ENABLED
 * flag is on and the latest published profile info marks the current profile as kids.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.IsOnKidsProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import javax.inject.Inject

class IsOnKidsProfileUseCaseImpl @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val currentUserProfileState: CurrentUserProfileSharedStatePublisher
) : IsOnKidsProfileUseCase {

    /**
     * && short-circuits, so profile state is not read while the flag is off.
     */
    override fun execute(): Boolean = featureFlagValueProvider.isEnabled(FeatureFlag.KIDS_PROFILES_ENABLED) && isKidsProfile()

    private fun isKidsProfile(): Boolean =
        currentUserProfileState.latestProfilesInfo.currentProfile?.isKids ?: false
}
