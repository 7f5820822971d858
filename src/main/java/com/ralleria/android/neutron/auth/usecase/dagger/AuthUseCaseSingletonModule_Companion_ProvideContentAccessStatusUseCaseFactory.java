/*
 * Builds the content-access-status use case by gathering nine dependencies and handing them to the
 * module's Companion. get() resolves every provider in field order and passes the values straight
 * to the static provideContentAccessStatusUseCase. That method forwards them to
 * AuthUseCaseSingletonModule.Companion and rejects a null result. The produced type is the
 * concrete ContentAccessStatusUseCaseImpl rather than an interface, so anything that injects it
 * depends on the implementation class. Three of the inputs, AuthSuiteOperations,
 * FreePreviewOperations and AuthSuiteSdkIntegration, have sibling factories in this package that
 * derive them from the plain AuthSuite.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.sybenia.shared.datetime.CurrentTimeProvider;
import com.ralleria.android.auth.api.AuthSuiteOperations;
import com.ralleria.android.auth.api.FreePreviewOperations;
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema;
import com.ralleria.android.auth.api.partnersubscription.rx.PartnerSubscriptionOperations;
import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration;
import com.ralleria.android.neutron.auth.usecase.check.ContentAccessStatusUseCaseImpl;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each dependency is held as a Provider, so nothing is resolved until get(), and every provider is
 * asked for a value again on each call.
 */
public final class AuthUseCaseSingletonModule_Companion_ProvideContentAccessStatusUseCaseFactory implements Factory<ContentAccessStatusUseCaseImpl> {
  private final Provider<AuthSuiteOperations> authSuiteOperationsProvider;

  private final Provider<FreePreviewOperations> freePreviewOperationsProvider;

  private final Provider<AuthSuiteSdkIntegration> authSuiteSdkIntegrationProvider;

  private final Provider<PartnerSubscriptionOperations> partnerSubscriptionOperationsProvider;

  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<CurrentTimeProvider> timeProvider;

  /**
   * LogoSchema is the same type that the PickerLogoColorSchema factory builds from AuthConfig.
   */
  private final Provider<LogoSchema> logoSchemaProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * Only stores the nine providers. The parameter order here, in create and in get must stay
   * aligned with the module method's signature.
   */
  public AuthUseCaseSingletonModule_Companion_ProvideContentAccessStatusUseCaseFactory(
      Provider<AuthSuiteOperations> authSuiteOperationsProvider,
      Provider<FreePreviewOperations> freePreviewOperationsProvider,
      Provider<AuthSuiteSdkIntegration> authSuiteSdkIntegrationProvider,
      Provider<PartnerSubscriptionOperations> partnerSubscriptionOperationsProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<CurrentTimeProvider> timeProvider, Provider<LogoSchema> logoSchemaProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.authSuiteOperationsProvider = authSuiteOperationsProvider;
    this.freePreviewOperationsProvider = freePreviewOperationsProvider;
    this.authSuiteSdkIntegrationProvider = authSuiteSdkIntegrationProvider;
    this.partnerSubscriptionOperationsProvider = partnerSubscriptionOperationsProvider;
    this.authConfigProvider = authConfigProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.timeProvider = timeProvider;
    this.logoSchemaProvider = logoSchemaProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public ContentAccessStatusUseCaseImpl get() {
    // Java evaluates these provider calls left to right, so dependencies are resolved in the
    // listed order. If one provider throws, the later ones are not called and no use case is
    // built.
    return provideContentAccessStatusUseCase(authSuiteOperationsProvider.get(), freePreviewOperationsProvider.get(), authSuiteSdkIntegrationProvider.get(), partnerSubscriptionOperationsProvider.get(), authConfigProvider.get(), authCheckInfoRepositoryProvider.get(), timeProvider.get(), logoSchemaProvider.get(), featureFlagValueProvider.get());
  }

  /**
   * Static entry point that just calls the constructor, so arguments must be given in the same
   * order as the fields.
   */
  public static AuthUseCaseSingletonModule_Companion_ProvideContentAccessStatusUseCaseFactory create(
      Provider<AuthSuiteOperations> authSuiteOperationsProvider,
      Provider<FreePreviewOperations> freePreviewOperationsProvider,
      Provider<AuthSuiteSdkIntegration> authSuiteSdkIntegrationProvider,
      Provider<PartnerSubscriptionOperations> partnerSubscriptionOperationsProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<CurrentTimeProvider> timeProvider, Provider<LogoSchema> logoSchemaProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideContentAccessStatusUseCaseFactory(authSuiteOperationsProvider, freePreviewOperationsProvider, authSuiteSdkIntegrationProvider, partnerSubscriptionOperationsProvider, authConfigProvider, authCheckInfoRepositoryProvider, timeProvider, logoSchemaProvider, featureFlagValueProvider);
  }

  /**
   * Usable without the factory when all nine values are already at hand, and the module method
   * receives them unchanged.
   */
  public static ContentAccessStatusUseCaseImpl provideContentAccessStatusUseCase(
      AuthSuiteOperations authSuiteOperations, FreePreviewOperations freePreviewOperations,
      AuthSuiteSdkIntegration authSuiteSdkIntegration,
      PartnerSubscriptionOperations partnerSubscriptionOperations, AuthConfig authConfig,
      AuthCheckInfoRepository authCheckInfoRepository, CurrentTimeProvider timeProvider,
      LogoSchema logoSchema, FeatureFlagValueProvider featureFlagValueProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideContentAccessStatusUseCase(authSuiteOperations, freePreviewOperations, authSuiteSdkIntegration, partnerSubscriptionOperations, authConfig, authCheckInfoRepository, timeProvider, logoSchema, featureFlagValueProvider));
  }
}
