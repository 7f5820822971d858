/*
 * Builds BindableProfilePickerViewModel objects for Dagger from four dependencies: the current
 * user profile shared state publisher, the change profile use case, the generic error dialog view
 * model factory and the profile picker reporter. The constructor and create() only store
 * Providers. get() resolves each Provider and passes the values to newInstance, which calls the
 * view model's constructor. Because of this, every get() call yields a new view model.
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker;

import com.sybenia.android.neutron.account.profiles.picker.reporting.ProfilePickerReporter;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase;
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableProfilePickerViewModel_Factory implements Factory<BindableProfilePickerViewModel> {
  private final Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider;

  private final Provider<ChangeProfileUseCase> changeProfileUseCaseProvider;

  private final Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider;

  private final Provider<ProfilePickerReporter> profilePickerReporterProvider;

  public BindableProfilePickerViewModel_Factory(
      Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider,
      Provider<ChangeProfileUseCase> changeProfileUseCaseProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<ProfilePickerReporter> profilePickerReporterProvider) {
    this.currentUserProfileSharedStatePublisherProvider = currentUserProfileSharedStatePublisherProvider;
    this.changeProfileUseCaseProvider = changeProfileUseCaseProvider;
    this.errorDialogViewModelFactoryProvider = errorDialogViewModelFactoryProvider;
    this.profilePickerReporterProvider = profilePickerReporterProvider;
  }

  @Override
  public BindableProfilePickerViewModel get() {
    // Java evaluates the four get() calls left to right before newInstance runs. If one throws, no
    // view model is built and the providers after it are not queried.
    return newInstance(currentUserProfileSharedStatePublisherProvider.get(), changeProfileUseCaseProvider.get(), errorDialogViewModelFactoryProvider.get(), profilePickerReporterProvider.get());
  }

  public static BindableProfilePickerViewModel_Factory create(
      Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider,
      Provider<ChangeProfileUseCase> changeProfileUseCaseProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<ProfilePickerReporter> profilePickerReporterProvider) {
    // Returns a new factory on every call rather than a shared one.
    return new BindableProfilePickerViewModel_Factory(currentUserProfileSharedStatePublisherProvider, changeProfileUseCaseProvider, errorDialogViewModelFactoryProvider, profilePickerReporterProvider);
  }

  /**
   * Usable without Providers when the caller already holds all four values. The arguments pass
   * straight through in this order, so it has to match the view model constructor's parameter
   * order.
   */
  public static BindableProfilePickerViewModel newInstance(
      CurrentUserProfileSharedStatePublisher currentUserProfileSharedStatePublisher,
      ChangeProfileUseCase changeProfileUseCase,
      GenericErrorDialogViewModelFactory errorDialogViewModelFactory,
      ProfilePickerReporter profilePickerReporter) {
    return new BindableProfilePickerViewModel(currentUserProfileSharedStatePublisher, changeProfileUseCase, errorDialogViewModelFactory, profilePickerReporter);
  }
}
