/*
 * Drives a confirmation screen for deleting one profile: it shows the profile's name and a
 * warning, runs the deletion when the user confirms, and reports each user action to the reporter.
 * Each deletion result is written into one state flow, which is mapped into the UI state that
 * carries the error and progress flags. A successful deletion or the keep action sets a navigation
 * direction in navState, and the screen must clear it with onNavigated once handled. The error
 * dialog's callbacks feed back into the same deletion state.
 */
package com.sybenia.android.neutron.account.profiles.delete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.android.neutron.account.profiles.common.ProfileIdHolder
import com.sybenia.android.neutron.account.profiles.delete.reporting.DeleteProfileReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.DeleteProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DeleteProfileViewModel @Inject constructor(
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    savedStateHandle: SavedStateHandle,
    private val deleteProfileUSeCase: DeleteProfileUseCase,
    private val reporter: DeleteProfileReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory
) : ViewModel() {
    /**
     * Holds every deletion subscription so that onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read once at construction; every deletion and success report uses this same id.
     */
    private val profileId = savedStateHandle.get<ProfileIdHolder>().profileId

    private val deleteProfileState =
        MutableStateFlow<OperationState<String, NetworkErrorModel>>(OperationState.Idle)

    /**
     * The mapping reads profileName and detailedDescription, which are assigned later in init.
     * Lazily defers it to the first collector, and DeleteProfileUiState() is shown until then.
     */
    val screenState: StateFlow<DeleteProfileUiState> =
        deleteProfileState
            .map { deleteState -> createScreenState(deleteState) }
            .stateIn(viewModelScope, SharingStarted.Lazily, DeleteProfileUiState())

    private val profileName: IText
    private val detailedDescription: IText

    val errorDialogViewModel: SimpleDialogViewModel

    private val _navState = MutableStateFlow<DeleteProfileNavDirection?>(null)
    val navState: StateFlow<DeleteProfileNavDirection?> = _navState.asStateFlow()

    init {
        // Falls back to an empty name when the profile or its custom name is not found.
        profileName =
            Text.of(getProfilesInfo().getProfile(profileId)?.customAttributes?.profileName ?: "")
        detailedDescription =
            Text.of(R.string.account_profiles_delete_profile_warning_text, "name" to Text.of(profileName))
        // Every dialog action resets the delete state; retry also runs the deletion again.
        errorDialogViewModel = errorDialogViewModelFactory.create(
            reporter.edenPageData,
            {
                deleteProfileState.value = OperationState.Idle
                // Starts a new subscription; earlier ones stay in disposables until cleared.
                removeProfile()
            },
            {
                deleteProfileState.value = OperationState.Idle
            },
            { _: Boolean ->
                deleteProfileState.value = OperationState.Idle
            },
            {
                deleteProfileState.value = OperationState.Idle
            },
            reporter::onDialogDismissed
        )
    }

    private fun getProfilesInfo(): ProfilesInfo = currentUserProfileSharedStatePublisher.getLatestProfilesInfo()

    fun onDeletePressed() {
        reporter.onDeletePressed()
        removeProfile()
    }

    fun onKeepPressed() {
        reporter.onKeepPressed()
        // Stays set until onNavigated resets it, so a collector should act on it once.
        _navState.value = DeleteProfileNavDirection.PreviousScreen
    }

    override fun onCleared() {
        // Disposing stops any deletion still running, so its result never reaches the state flows.
        disposables.dispose()
    }

    /**
     * Error sets the error flag and InProgress sets the progress flag. Every other state, Idle
     * included, leaves both false.
     */
    private fun createScreenState(deleteState: OperationState<String, NetworkErrorModel>): DeleteProfileUiState {
        return DeleteProfileUiState(
            profileName,
            detailedDescription,
            deleteState is OperationState.Error,
            deleteState is OperationState.InProgress
        )
    }

    /**
     * The work runs on the io scheduler and results arrive on the main thread, so
     * deleteProfileState and _navState are only written there.
     */
    private fun removeProfile() {
        disposables +=
            deleteProfileUSeCase.execute(profileId)
                .startWithProgress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { state ->
                    deleteProfileState.value = state
                    state.doOnSuccess {
                        // The profile count is read from the latest published profiles info when
                        // the success arrives.
                        reporter.onProfileSuccessfullyDeleted(profileId, getProfilesInfo().allProfiles.size)
                        _navState.value = DeleteProfileNavDirection.PostDeleteProfileScreen
                    }
                    // On error, deleteProfileState now holds an Error state, so the UI error flag
                    // becomes true.
                    state.doOnError {
                        reporter.onUnknownError()
                    }
                }
    }

    fun onNavigated() {
        // Clears the one-shot direction so it is not handled again.
        _navState.value = null
    }

    fun onBackPressed() {
        reporter.onBackPressed()
    }
}
