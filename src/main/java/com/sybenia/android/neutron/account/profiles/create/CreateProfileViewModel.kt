/*
 * Backs the create-profile screen. On submit it either sends the user back or creates a profile.
 * It goes back when a kids profile is requested and none exists yet. Otherwise it builds a
 * ProfileInput from the name and kids flag and runs the create use case on the io scheduler, with
 * states delivered on the main thread. Each state is written to submitProfileState. Success
 * reports the creation and emits PostProfileCreationScreen, and errors report an unknown error.
 * The screen must call onNavigated after acting on navState so the direction is cleared.
 */
package com.sybenia.android.neutron.account.profiles.create

import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator
import com.sybenia.android.neutron.account.profiles.create.reporting.CreateProfileReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.profiles.repository.CreateProfileUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

@HiltViewModel
class CreateProfileViewModel @Inject constructor(
    private val createProfileUseCase: CreateProfileUseCase,
    profileNameValidator: ProfileNameValidator,
    private val reporter: CreateProfileReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    featureFlagValueProvider: FeatureFlagValueProvider,
) : BaseProfileManagementViewModel(
    profileNameValidator,
    reporter,
    errorDialogViewModelFactory,
    featureFlagValueProvider
) {
    /**
     * Computed once at construction from the profiles snapshot of that moment and never refreshed.
     * It calls the profilesInfo getter declared below, which works because that getter has no
     * backing field.
     */
    private val kidsProfileExists = profilesInfo.allProfiles.any { it.isKids }
    /**
     * Creation always starts from an empty name.
     */
    override val initialName: String
        get() = ""

    /**
     * Null means no pending navigation. onNavigated resets it because a StateFlow does not re-emit
     * a value equal to its current one, so the same data object could not fire twice otherwise.
     */
    private val _navState = MutableStateFlow<CreateProfileNavDirection?>(null)
    val navState = _navState.asStateFlow()

    override fun onSubmitProfile() {
        // Example: with profiles [adult, adult] and the kids box checked, the result is
        // PreviousScreen. If any kids profile already exists, or the box is unchecked,
        // createProfile runs.
        if (isKidsProfileChecked.value && !kidsProfileExists) {
            _navState.value = CreateProfileNavDirection.PreviousScreen
        } else {
            createProfile()
        }
    }

    private fun createProfile() {
        reporter.onCreateProfileClicked()
        // check throws IllegalStateException if a submit arrives while the button should be
        // disabled. The click is reported before this line, so it is recorded even then.
        check(profileManagementState.value.submitButtonEnabled) { "Can't create user profile. Conditions are not met!" }
        // Repeat taps while a request is running are logged and dropped rather than thrown.
        if (submitProfileState.value.inProgress) {
            Timber.e("Create profile already in progress. Ignore request")
            return
        }

        val profileInput = ProfileInput(
            isKids = isKidsProfileChecked.value,
            customAttributes = ProfileCustomAttributes(profileName = profileNameState.value),
        )

        submitProfile(profileInput)
        // Keeps the submitted input on the view model after the request has started.
        this.profileInput = profileInput
    }

    override fun onCancel() {
        reporter.onCancelClicked()
        _navState.value = CreateProfileNavDirection.PreviousScreen
    }

    /**
     * The subscription is added to disposables, which ties its lifetime to that composite.
     * subscribeOn runs the use case on io, and observeOn delivers every state on the main thread,
     * where submitProfileState is written.
     */
    override fun submitProfile(input: ProfileInput) {
        disposables += createProfileUseCase.execute(input)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribeBy { profileOperationState ->
                submitProfileState.value = profileOperationState
                profileOperationState.doOnSuccess {
                    // The count comes from the publisher's latest snapshot at success time, not
                    // from the one taken when the screen opened.
                    reporter.onProfileSuccessfullyCreated(it.data, profilesInfo.allProfiles.size)
                    _navState.value = CreateProfileNavDirection.PostProfileCreationScreen
                }
                profileOperationState.doOnError {
                    reporter.onUnknownError()
                }
            }
    }

    /**
     * Uses the same condition as onSubmitProfile, so the button shows the continue text exactly
     * when submitting will navigate back instead of creating.
     */
    override fun getSubmitButtonText(isKidsProfileChecked: Boolean): IText =
        if (isKidsProfileChecked && !kidsProfileExists) {
            Text.of(R.string.account_profiles_create_profile_submit_button_continue_text)
        } else {
            Text.of(R.string.account_profiles_create_profile_submit_button_create_text)
        }

    fun onBackPressed() {
        reporter.onBackPressed()
    }

    /**
     * Has no backing field, so every read asks the publisher for its latest profiles info.
     */
    private val profilesInfo: ProfilesInfo
        get() = currentUserProfileSharedStatePublisher.getLatestProfilesInfo()

    /**
     * Call this after acting on a navState value so the next direction can be emitted.
     */
    fun onNavigated() {
        _navState.value = null
    }
}
