/*
 * Edits the name of an existing profile. The id from saved state looks up the profile in the
 * latest shared profiles info, and its name seeds the form. On submit, an unchanged name just
 * navigates back, while a changed name is sent through the update use case. Each emitted update
 * state is written to submitProfileState, which also blocks repeated submits, and success or
 * failure is reported. Navigation is exposed as a nullable StateFlow, and the UI must clear it
 * with onNavigated after acting on it.
 */
package com.sybenia.android.neutron.account.profiles.edit

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel
import com.sybenia.android.neutron.account.profiles.common.ProfileIdHolder
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator
import com.sybenia.android.neutron.account.profiles.edit.reporting.EditProfileReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.profiles.repository.UpdateProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class EditProfileViewModel @Inject constructor(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    profileNameValidator: ProfileNameValidator,
    private val reporter: EditProfileReporter,
    savedStateHandle: SavedStateHandle,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    featureFlagValueProvider: FeatureFlagValueProvider,
) : BaseProfileManagementViewModel(
    profileNameValidator,
    reporter,
    errorDialogViewModelFactory,
    featureFlagValueProvider,
) {
    private val profileId = savedStateHandle.get<ProfileIdHolder>().profileId
    private val profile = profilesInfo.getProfile(profileId)
    /**
     * Falls back to an empty string when the profile is not found or has no custom name.
     */
    override val initialName: String = profile?.customAttributes?.profileName ?: ""
    /**
     * Null means no pending navigation. StateFlow drops a value equal to the current one, so
     * without the reset in onNavigated a second PreviousScreen would never emit.
     */
    private val _navState = MutableStateFlow<EditProfileNavDirection?>(null)
    val navState: StateFlow<EditProfileNavDirection?> = _navState.asStateFlow()

    private val profilesInfo: ProfilesInfo
        get() = currentUserProfileSharedStatePublisher.getLatestProfilesInfo()

    /**
     * Computed once. It is false both for a missing profile and for the main profile.
     */
    val deleteButtonVisible: Boolean = profile != null && !profile.isMain()

    val mainProfileInfoVisible: Boolean = profile?.isMain() ?: false

    override fun getSubmitButtonText(isKidsProfileChecked: Boolean): IText {
        // The kids-profile flag is ignored, so edit always shows the save text.
        return Text.of(R.string.account_profiles_save_profile_text)
    }

    override fun onSubmitProfile() {
        // The click is reported before the check, so it is recorded even when the check throws
        // IllegalStateException.
        reporter.onSaveProfileClicked()
        check(profileManagementState.value.submitButtonEnabled) {
            "Can't update user profile. Conditions are not met!"
        }

        // Guards against a second update while the first one's state still reports inProgress.
        if (submitProfileState.value.inProgress) {
            Timber.e("Update profile already in progress. Ignore request")
            return
        }

        val profileName = profileNameState.value
        // Example: initialName "Anna" with "Anna" still typed pops back with no network call.
        if (profileName == initialName) {
            // No changes in profile, no update needed
            _navState.value = EditProfileNavDirection.PreviousScreen
        } else {
            val profileInput = ProfileInput(
                customAttributes = ProfileCustomAttributes(
                    profileName = profileName
                )
            )
            submitProfile(profileInput)
            // Stored on the base-class property only after the update has been started.
            this.profileInput = profileInput
        }
    }

    override fun onCancel() {
        reporter.onCancelClicked()
        _navState.value = EditProfileNavDirection.PreviousScreen
    }

    override fun submitProfile(input: ProfileInput) {
        // The update runs on the io scheduler, and states are observed on the main thread, where
        // the flows are written. The subscription is kept in disposables.
        disposables += updateProfileUseCase
            .execute(profileId, input)
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { state ->
                submitProfileState.value = state
                state.doOnSuccess {
                    reporter.onProfileSuccessfullyEdited(it.data, profilesInfo.allProfiles.size)
                    // Navigates only on success. An error is reported but leaves navState
                    // unchanged.
                    _navState.value = EditProfileNavDirection.PostProfileEditScreen
                }
                state.doOnError {
                    reporter.onUnknownError()
                }
            }
    }

    fun onDeleteProfile() {
        reporter.onDeleteProfileClicked()
        // Passes the current profile id so the delete screen acts on the same profile.
        _navState.value = EditProfileNavDirection.DeleteProfileScreen(profileId)
    }

    fun onBackPressed() {
        // Only reports the press; it does not change navState.
        reporter.onBackPressed()
    }

    fun onNavigated() {
        // Must be called after the UI handles a direction, so the same direction can be emitted
        // again later.
        _navState.value = null
    }
}
