/*
 * Routes each profiles navigation call to either the Compose or the framework ProfilesNavigator,
 * based on a feature flag. Both targets are held as Dagger Lazy providers, so a navigator is only
 * created the first time a call selects it. The arguments are passed through unchanged.
 */
package com.sybenia.android.neutron.profiles

import com.ralleria.android.neutron.commons.dagger.UiType
import com.ralleria.android.neutron.commons.dagger.WithUiType
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator

import dagger.Lazy

import javax.inject.Inject

internal class ProfilesNavigatorFacade @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    @WithUiType(UiType.FRAMEWORK)
    private val frameworkUiProfilesNavigator: Lazy<ProfilesNavigator>,
    @WithUiType(UiType.COMPOSE)
    private val composeUiProfilesNavigator: Lazy<ProfilesNavigator>,
) : ProfilesNavigator {
    override fun showProfiles(
        deepLinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?,
        withClearStack: Boolean,
    ) {
        // The flag is checked on every call rather than once at construction, so each call uses
        // whatever the provider returns at that moment.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.PROFILES_UI_COMPOSE_ENABLED)) {
            composeUiProfilesNavigator
        } else {
            frameworkUiProfilesNavigator
        }.get().showProfiles(
            deepLinkData,
            successfulSignIn,
            withClearStack,
        )
    }
}
