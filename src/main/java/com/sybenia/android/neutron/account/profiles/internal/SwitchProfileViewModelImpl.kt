/*
 * Adds a switch-profile action to the current-profile view model and inherits its profile name and
 * visibility.
 */
package com.sybenia.android.neutron.account.profiles.internal

import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SwitchProfileViewModelImpl @Inject constructor(
    currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val reporter: SwitchProfileReporter
) : CurrentProfileViewModelImpl(currentUserProfileSharedStatePublisher, featureFlagValueProvider), SwitchProfileViewModel {
    /**
     * Carries no payload. call() only signals observers to open the profile picker.
     */
    override val navigateToProfilePickerEvent = SingleLiveEvent<Void>()

    override fun onSwitchProfileClicked() {
        // Records the click before firing the navigation event.
        reporter.onSwitchProfileClicked()
        navigateToProfilePickerEvent.call()
    }
}
