/*
 * Backs a profile picker screen by combining three pieces of state into one UI state: whether
 * manage mode is on, the latest profiles info, and the progress of a profile switch. Clicks update
 * these flows or set a one-shot navigation direction, which the UI clears by calling onNavigated.
 * Profile switches run through an Rx use case, and each emitted state drives the progress and
 * error flags. If a switch fails, the error dialog's positive action retries with the remembered
 * profile. All Rx subscriptions go into one CompositeDisposable, which is cleared in onCleared.
 */
package com.sybenia.android.neutron.account.profiles.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.android.neutron.account.profiles.common.getUserProfileName
import com.sybenia.android.neutron.account.profiles.picker.reporting.ProfilePickerReporter
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
open class ProfilePickerViewModel @Inject constructor(
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    private val changeProfileUseCase: ChangeProfileUseCase,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    private val reporter: ProfilePickerReporter
) : ViewModel() {
    /**
     * Remembered so the error dialog's positive action can retry the same switch. It is set only
     * in onProfileClicked and is never reset to null.
     */
    private var selectedProfile: ProfileOutput? = null
    private val disposables = CompositeDisposable()

    private val manageModeEnabled = MutableStateFlow(false)
    private val changeProfileState =
        MutableStateFlow<OperationState<String, NetworkErrorModel>>(OperationState.Idle)
    /**
     * Seeded synchronously from the publisher's latest value, so the first combined state already
     * lists profiles before the update observable emits.
     */
    private val profilesInfo =
        MutableStateFlow(currentUserProfileSharedStatePublisher.getLatestProfilesInfo())

    /**
     * Each source is a MutableStateFlow that always has a value, so combine emits as soon as it is
     * collected. Lazily starts on the first collector and keeps running for the life of
     * viewModelScope. Until then, collectors see the default ProfilePickerUiState().
     */
    val screenState: StateFlow<ProfilePickerUiState> =
        combine(
            manageModeEnabled,
            profilesInfo,
            changeProfileState
        ) { manageModeEnabled, profilesInfo, changeProfileState ->
            createScreenState(manageModeEnabled, profilesInfo, changeProfileState)
        }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                ProfilePickerUiState()
            )

    /**
     * Null means no pending navigation. The UI must call onNavigated after acting on a direction,
     * because StateFlow drops a write that equals its current value, so a repeated direction would
     * not emit again.
     */
    private val _navigationState = MutableStateFlow<ProfilePickerNavDirection?>(null)
    val navigationState: StateFlow<ProfilePickerNavDirection?> = _navigationState.asStateFlow()

    /**
     * Every way of closing the dialog resets changeProfileState to Idle, which turns errorVisible
     * off through createScreenState. Only the positive action also retries changeProfile.
     * dialogDismissedAction only reports the dismissal.
     */
    val errorDialogViewModel = errorDialogViewModelFactory.create(
        hostScreenEdenPageData = reporter.edenPageData,
        positiveAction = {
            changeProfileState.value = OperationState.Idle
            selectedProfile?.let { changeProfile(it) }
        },
        negativeAction = {
            changeProfileState.value = OperationState.Idle
        },
        dismissAction = {
            changeProfileState.value = OperationState.Idle
        },
        nativeBackButtonAction = {
            changeProfileState.value = OperationState.Idle
        },
        dialogDismissedAction = {
            reporter.onDialogDismissed(manageModeEnabled.value)
        }
    )

    /**
     * Subscribing to updates before triggering the refresh lets a list published by that refresh
     * reach profilesInfo.
     */
    init {
        observeProfilesUpdates()
        refreshProfiles()
    }

    fun onManageButtonClicked() {
        reporter.onManageButtonClicked()
        manageModeEnabled.value = true
    }

    fun onDoneButtonClicked() {
        reporter.onDoneButtonClicked()
        manageModeEnabled.value = false
    }

    fun onAddProfileClicked() {
        reporter.onAddProfileClicked(manageModeEnabled.value)
        _navigationState.value = ProfilePickerNavDirection.CreateProfileScreen
    }

    /**
     * The index and count are taken from the current snapshot before branching. In manage mode a
     * click opens the editor. Clicking the profile that is already current goes straight to
     * content without a network call. An id not found by getProfile does nothing.
     */
    fun onProfileClicked(profileId: String) {
        reporter.onProfileClicked(
            manageModeEnabled.value,
            profilesInfo.value.getProfileIndex(profileId),
            profilesInfo.value.allProfiles.size
        )
        if (manageModeEnabled.value) {
            _navigationState.value = ProfilePickerNavDirection.EditProfileScreen(profileId)
        } else if (profileId == profilesInfo.value.currentProfile?.id) {
            _navigationState.value = ProfilePickerNavDirection.ContentScreen
        } else {
            profilesInfo.value.getProfile(profileId)?.let { profile ->
                selectedProfile = profile
                changeProfile(profile)
            }
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * In manage mode, back only leaves manage mode. Otherwise it only reports and leaves state
     * unchanged.
     */
    fun onBackPressed() {
        reporter.onBackPressed(manageModeEnabled.value)
        if (manageModeEnabled.value) {
            manageModeEnabled.value = false
        }
    }

    fun onNavigated() {
        _navigationState.value = null
    }

    private fun createScreenState(
        manageModeEnabled: Boolean,
        profilesInfo: ProfilesInfo,
        changeProfileState: OperationState<String, NetworkErrorModel>
    ): ProfilePickerUiState {
        val titleTextId = if (manageModeEnabled) {
            R.string.account_profiles_manage_profiles
        } else {
            R.string.account_profiles_whos_watching
        }

        // Example: with manage mode on and five profiles, the title is the manage text and each
        // item shows its edit option with the edit label. The add item is hidden because 5 < 5 is
        // false, manage is hidden and done is shown.
        return ProfilePickerUiState(
            title = Text.of(titleTextId),
            profileItems = profilesInfo.allProfiles.map {
                ProfileItem(
                    id = it.id,
                    name = it.getUserProfileName(),
                    editOptionVisible = manageModeEnabled,
                    clickActionLabel = Text.of(
                        if (manageModeEnabled) {
                            R.string.account_profiles_edit_profile
                        } else {
                            R.string.account_profiles_select_profile
                        }
                    )
                )
            },
            // At most five profiles can exist
            addProfileItemVisible = profilesInfo.allProfiles.size < 5,
            manageButtonVisible = !manageModeEnabled,
            doneButtonVisible = manageModeEnabled,
            progressIndicatorVisible = changeProfileState is OperationState.InProgress,
            errorVisible = changeProfileState is OperationState.Error,
        )
    }

    /**
     * Work runs on the io scheduler and results arrive on the main thread, so the state flows are
     * written from the main thread. Each call adds a subscription that stays in disposables until
     * onCleared.
     */
    private fun changeProfile(profile: ProfileOutput) {
        disposables += changeProfileUseCase.execute(profile.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe {
                // Storing each state before checking it lets progressIndicatorVisible and
                // errorVisible follow InProgress and Error states.
                changeProfileState.value = it
                it.doOnSuccess {
                    _navigationState.value = ProfilePickerNavDirection.ContentScreen
                }
                it.doOnError {
                    reporter.onUnknownError()
                }
            }
    }

    private fun refreshProfiles() {
        // The emitted result is ignored here. Any new list reaches the screen through the
        // subscription made in observeProfilesUpdates.
        disposables += currentUserProfileSharedStatePublisher.refreshProfileListIfNeeded().subscribe()
    }

    private fun observeProfilesUpdates() {
        disposables += currentUserProfileSharedStatePublisher.getLatestProfilesInfoObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Replacing profilesInfo makes combine rebuild the screen state with the new
                // profile list.
                profilesInfo.value = it
            }
    }
}
