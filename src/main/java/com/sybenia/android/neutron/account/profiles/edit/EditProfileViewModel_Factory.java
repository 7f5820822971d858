/*
 * Builds EditProfileViewModel instances from seven dependencies: an update-profile use case, the
 * current-user-profile state publisher, a profile name validator, the edit-profile reporter, a
 * SavedStateHandle, a generic error dialog view model factory and a feature flag value provider.
 * Each one is held as a Provider. get() resolves all seven in that fixed order and passes them to
 * newInstance, which calls the view model constructor. Because this factory keeps no cache, every
 * get() builds a separate view model.
 */
package com.sybenia.android.neutron.account.profiles.edit;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator;
import com.sybenia.android.neutron.account.profiles.edit.reporting.EditProfileReporter;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.profiles.repository.UpdateProfileUseCase;
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider;

  private final Provider<ProfileNameValidator> profileNameValidatorProvider;

  private final Provider<EditProfileReporter> reporterProvider;

  /**
   * Resolved anew on every get(), so each view model receives whatever SavedStateHandle this
   * provider yields at that moment, not one fixed when the factory was constructed.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider;

  /**
   * Holds a Provider of FeatureFlagValueProvider; get() calls its get() to obtain the flag
   * provider that is handed to the view model.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public EditProfileViewModel_Factory(Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider,
      Provider<ProfileNameValidator> profileNameValidatorProvider,
      Provider<EditProfileReporter> reporterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    // Only stores references; no provider is queried until get() runs.
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.currentUserProfileSharedStatePublisherProvider = currentUserProfileSharedStatePublisherProvider;
    this.profileNameValidatorProvider = profileNameValidatorProvider;
    this.reporterProvider = reporterProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorDialogViewModelFactoryProvider = errorDialogViewModelFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each provider's get() runs once per call, in argument order, before the view model is
    // constructed.
    return newInstance(updateProfileUseCaseProvider.get(), currentUserProfileSharedStatePublisherProvider.get(), profileNameValidatorProvider.get(), reporterProvider.get(), savedStateHandleProvider.get(), errorDialogViewModelFactoryProvider.get(), featureFlagValueProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider,
      Provider<ProfileNameValidator> profileNameValidatorProvider,
      Provider<EditProfileReporter> reporterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    // Static form of the constructor, taking the same seven providers in the same order.
    return new EditProfileViewModel_Factory(updateProfileUseCaseProvider, currentUserProfileSharedStatePublisherProvider, profileNameValidatorProvider, reporterProvider, savedStateHandleProvider, errorDialogViewModelFactoryProvider, featureFlagValueProvider);
  }

  public static EditProfileViewModel newInstance(UpdateProfileUseCase updateProfileUseCase,
      CurrentUserProfileSharedStatePublisher currentUserProfileSharedStatePublisher,
      ProfileNameValidator profileNameValidator, EditProfileReporter reporter,
      SavedStateHandle savedStateHandle, GenericErrorDialogViewModelFactory errorDialogViewModelFactory,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // Used when all seven dependencies are already at hand, bypassing the providers.
    return new EditProfileViewModel(updateProfileUseCase, currentUserProfileSharedStatePublisher, profileNameValidator, reporter, savedStateHandle, errorDialogViewModelFactory, featureFlagValueProvider);
  }
}
