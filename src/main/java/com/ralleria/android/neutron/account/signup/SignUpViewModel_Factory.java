/*
 * Constructs SignUpViewModel instances from ten dependency providers covering UI config, field and
 * age validation, the sign-up call, feature flags, reporting, configuration and error dialogs. The
 * providers are stored once when the factory is built. Every get() resolves each of them and hands
 * the results to newInstance, which calls the view model constructor. create is the static way to
 * wire the providers in, and newInstance lets a caller build the view model straight from
 * dependencies it already holds.
 */
package com.ralleria.android.neutron.account.signup;

import com.ralleria.android.neutron.account.signup.reporting.SignUpReporter;
import com.ralleria.android.neutron.account.signup.validation.ValidateAgeUseCase;
import com.ralleria.android.neutron.account.signup.validation.ValidateSignUpFieldsUseCase;
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.signup.SignUpConfig;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Each field holds a provider, not a resolved value, so a dependency is obtained only when get()
   * runs; whether it is shared or fresh is set by whoever supplies the provider.
   */
  private final Provider<SignUpUiConfigBuilder> configBuilderProvider;

  private final Provider<ValidateSignUpFieldsUseCase> validateSignUpFieldsUseCaseProvider;

  private final Provider<ValidateAgeUseCase> validateAgeUseCaseProvider;

  private final Provider<UserSignUpUseCase> userSignUpUseCaseProvider;

  /**
   * Unlike the other fields, the name has no extra Provider suffix, yet it is still a Provider
   * wrapping a FeatureFlagValueProvider and is resolved in get() like the rest.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<SignUpReporter> reporterProvider;

  private final Provider<SignUpConfig> signUpConfigProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<GenericErrorDialogViewModelFactory> genericErrorDialogViewModelFactoryProvider;

  /**
   * Only stores the ten providers; none of them is called here, so building the factory creates no
   * dependency.
   */
  public SignUpViewModel_Factory(Provider<SignUpUiConfigBuilder> configBuilderProvider,
      Provider<ValidateSignUpFieldsUseCase> validateSignUpFieldsUseCaseProvider,
      Provider<ValidateAgeUseCase> validateAgeUseCaseProvider,
      Provider<UserSignUpUseCase> userSignUpUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SignUpReporter> reporterProvider, Provider<SignUpConfig> signUpConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<GenericErrorDialogViewModelFactory> genericErrorDialogViewModelFactoryProvider) {
    this.configBuilderProvider = configBuilderProvider;
    this.validateSignUpFieldsUseCaseProvider = validateSignUpFieldsUseCaseProvider;
    this.validateAgeUseCaseProvider = validateAgeUseCaseProvider;
    this.userSignUpUseCaseProvider = userSignUpUseCaseProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.reporterProvider = reporterProvider;
    this.signUpConfigProvider = signUpConfigProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.genericErrorDialogViewModelFactoryProvider = genericErrorDialogViewModelFactoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Argument order must match the newInstance parameter list, which mirrors the SignUpViewModel
    // constructor. All ten types differ, so a misordered argument fails to compile, but a new
    // dependency has to be added to the fields, both factory entry points and this call. Each call
    // resolves all ten providers again before constructing a new view model.
    return newInstance(configBuilderProvider.get(), validateSignUpFieldsUseCaseProvider.get(), validateAgeUseCaseProvider.get(), userSignUpUseCaseProvider.get(), featureFlagValueProvider.get(), reporterProvider.get(), signUpConfigProvider.get(), appLocalConfigProvider.get(), getAppConfigurationUseCaseProvider.get(), genericErrorDialogViewModelFactoryProvider.get());
  }

  /**
   * Static counterpart to the constructor; it returns a new factory holding the same providers in
   * the same order and does nothing else.
   */
  public static SignUpViewModel_Factory create(Provider<SignUpUiConfigBuilder> configBuilderProvider,
      Provider<ValidateSignUpFieldsUseCase> validateSignUpFieldsUseCaseProvider,
      Provider<ValidateAgeUseCase> validateAgeUseCaseProvider,
      Provider<UserSignUpUseCase> userSignUpUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SignUpReporter> reporterProvider, Provider<SignUpConfig> signUpConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<GenericErrorDialogViewModelFactory> genericErrorDialogViewModelFactoryProvider) {
    return new SignUpViewModel_Factory(configBuilderProvider, validateSignUpFieldsUseCaseProvider, validateAgeUseCaseProvider, userSignUpUseCaseProvider, featureFlagValueProvider, reporterProvider, signUpConfigProvider, appLocalConfigProvider, getAppConfigurationUseCaseProvider, genericErrorDialogViewModelFactoryProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies without touching any provider; get()
   * also goes through here, so the view model has a single construction path.
   */
  public static SignUpViewModel newInstance(SignUpUiConfigBuilder configBuilder,
      ValidateSignUpFieldsUseCase validateSignUpFieldsUseCase, ValidateAgeUseCase validateAgeUseCase,
      UserSignUpUseCase userSignUpUseCase, FeatureFlagValueProvider featureFlagValueProvider,
      SignUpReporter reporter, SignUpConfig signUpConfig, AppLocalConfig appLocalConfig,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      GenericErrorDialogViewModelFactory genericErrorDialogViewModelFactory) {
    return new SignUpViewModel(configBuilder, validateSignUpFieldsUseCase, validateAgeUseCase, userSignUpUseCase, featureFlagValueProvider, reporter, signUpConfig, appLocalConfig, getAppConfigurationUseCase, genericErrorDialogViewModelFactory);
  }
}
