/*
 * Exposes the active profile's display name and a visibility flag as LiveData. During construction
 * it subscribes to the shared publisher's latest profiles info, observed on the main thread, and
 * pushes each value into a private MutableLiveData. profileName maps that through
 * getUserProfileName. The subscription is held in a CompositeDisposable that onCleared disposes.
 * The class is open so that SwitchProfileViewModelImpl can extend it with the same state.
 */
package com.sybenia.android.neutron.account.profiles.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.sybenia.android.neutron.account.profiles.common.getUserProfileName
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class CurrentProfileViewModelImpl @Inject constructor(
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    featureFlagValueProvider: FeatureFlagValueProvider
) : ViewModel(), CurrentProfileViewModel {

    private val disposables = CompositeDisposable()
    private val profilesInfoUpdate = MutableLiveData<ProfilesInfo>()

    /**
     * Emits nothing until the first ProfilesInfo arrives, because profilesInfoUpdate starts with
     * no value.
     */
    override val profileName: LiveData<IText> = profilesInfoUpdate.map {
        it.getUserProfileName()
    }

    /**
     * The feature flag is read once at construction, and nothing here updates it afterwards, so a
     * flag change only shows in a new instance.
     */
    override val visible: LiveData<Boolean> = MutableLiveData(
        featureFlagValueProvider.isEnabled(
            FeatureFlag.MULTIPLE_USER_PROFILES
        )
    )

    init {
        observeProfilesUpdates()
    }

    private fun observeProfilesUpdates() {
        // Moves emissions onto the main thread before they reach the LiveData, so observers are
        // updated there.
        disposables += subscribe(
            currentUserProfileSharedStatePublisher.latestProfilesInfoObservable
                .observeOn(AndroidSchedulers.mainThread()),
            profilesInfoUpdate
        )
    }

    /**
     * Stops the publisher from pushing updates into a view model that has been cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
