/*
 * Creates CreateProfileViewModel instances for Dagger from six dependencies: a create-profile use
 * case, a profile name validator, a create-profile reporter, a generic error dialog view model
 * factory, a current user profile shared state publisher and a feature flag value provider. The
 * constructor just keeps the six Provider handles. Each get() asks every provider for a value and
 * hands them to newInstance, which calls the view model constructor. create() wraps providers in a
 * factory, and newInstance lets callers build the view model from values they already hold.
 */
package com.sybenia.android.neutron.account.profiles.create;

import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator;
import com.sybenia.android.neutron.account.profiles.create.reporting.CreateProfileReporter;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.profiles.repository.CreateProfileUseCase;
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProfileViewModel_Factory implements Factory<CreateProfileViewModel> {
    private final Provider<CreateProfileUseCase> createProfileUseCaseProvider;

    private final Provider<ProfileNameValidator> profileNameValidatorProvider;

    private final Provider<CreateProfileReporter> reporterProvider;

    private final Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider;

    private final Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider;

    /**
     * Named like the type it supplies, but this field holds a Provider<FeatureFlagValueProvider>,
     * not the flag source itself.
     */
    private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public CreateProfileViewModel_Factory(Provider<CreateProfileUseCase> createProfileUseCaseProvider,
                                          Provider<ProfileNameValidator> profileNameValidatorProvider,
                                          Provider<CreateProfileReporter> reporterProvider,
                                          Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
                                          Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider,
                                          Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
        this.createProfileUseCaseProvider = createProfileUseCaseProvider;
        this.profileNameValidatorProvider = profileNameValidatorProvider;
        this.reporterProvider = reporterProvider;
        this.errorDialogViewModelFactoryProvider = errorDialogViewModelFactoryProvider;
        this.currentUserProfileSharedStatePublisherProvider = currentUserProfileSharedStatePublisherProvider;
        this.featureFlagValueProvider = featureFlagValueProvider;
    }

    @Override
    public CreateProfileViewModel get() {
        // Every call resolves all six providers and constructs a new view model. Nothing is cached
        // here, so any sharing of dependencies comes from the providers' own scopes.
        return newInstance(createProfileUseCaseProvider.get(), profileNameValidatorProvider.get(), reporterProvider.get(), errorDialogViewModelFactoryProvider.get(), currentUserProfileSharedStatePublisherProvider.get(), featureFlagValueProvider.get());
    }

    public static CreateProfileViewModel_Factory create(
            Provider<CreateProfileUseCase> createProfileUseCaseProvider,
            Provider<ProfileNameValidator> profileNameValidatorProvider,
            Provider<CreateProfileReporter> reporterProvider,
            Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
            Provider<CurrentUserProfileSharedStatePublisher> currentUserProfileSharedStatePublisherProvider,
            Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
        // Only wraps the providers; the same six handles are passed through in parameter order.
        return new CreateProfileViewModel_Factory(createProfileUseCaseProvider, profileNameValidatorProvider, reporterProvider, errorDialogViewModelFactoryProvider, currentUserProfileSharedStatePublisherProvider, featureFlagValueProvider);
    }

    public static CreateProfileViewModel newInstance(
            CreateProfileUseCase createProfileUseCase, ProfileNameValidator profileNameValidator,
            CreateProfileReporter reporter,
            GenericErrorDialogViewModelFactory errorDialogViewModelFactory,
            CurrentUserProfileSharedStatePublisher currentUserProfileSharedStatePublisher,
            FeatureFlagValueProvider featureFlagValueProvider) {
        // Values go to the constructor by position in the order received, use case first and
        // feature flag provider last.
        return new CreateProfileViewModel(createProfileUseCase, profileNameValidator, reporter, errorDialogViewModelFactory, currentUserProfileSharedStatePublisher, featureFlagValueProvider);
    }
}
