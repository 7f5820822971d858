/*
 * Produces GetTopMvpdsDetailsUseCase by pulling configuration, provider operations and a logo
 * schema from their providers and passing them to AuthUseCaseSingletonModule.Companion. get()
 * resolves the three providers in field order. The static provideGetTopMvpdsDetailsUseCase then
 * forwards the values and rejects a null result. The configuration input is itself a use case,
 * GetAppConfigurationUseCase, so the module receives the use case rather than an already resolved
 * configuration value.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.MvpdOperations;
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema;
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds GetTopMvpdsDetailsUseCase from the app configuration use case, MvpdOperations and a
 * LogoSchema. This MvpdOperations is com.ralleria.android.auth.api.MvpdOperations, not the
 * coroutines type with the same simple name. Importing the wrong one would ask for a different
 * dependency.
 */
public final class AuthUseCaseSingletonModule_Companion_ProvideGetTopMvpdsDetailsUseCaseFactory implements Factory<GetTopMvpdsDetailsUseCase> {
  private final Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider;

  private final Provider<MvpdOperations> mvpdOperationsProvider;

  /**
   * Same LogoSchema type that the content-access-status factory takes and that the
   * PickerLogoColorSchema factory builds from AuthConfig.
   */
  private final Provider<LogoSchema> logoSchemaProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideGetTopMvpdsDetailsUseCaseFactory(
      Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider,
      Provider<MvpdOperations> mvpdOperationsProvider, Provider<LogoSchema> logoSchemaProvider) {
    this.appConfigurationUseCaseProvider = appConfigurationUseCaseProvider;
    this.mvpdOperationsProvider = mvpdOperationsProvider;
    this.logoSchemaProvider = logoSchemaProvider;
  }

  @Override
  public GetTopMvpdsDetailsUseCase get() {
    // Resolved left to right in parameter order, and nothing is cached, so each call asks the
    // module again.
    return provideGetTopMvpdsDetailsUseCase(appConfigurationUseCaseProvider.get(), mvpdOperationsProvider.get(), logoSchemaProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideGetTopMvpdsDetailsUseCaseFactory create(
      Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider,
      Provider<MvpdOperations> mvpdOperationsProvider, Provider<LogoSchema> logoSchemaProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideGetTopMvpdsDetailsUseCaseFactory(appConfigurationUseCaseProvider, mvpdOperationsProvider, logoSchemaProvider);
  }

  public static GetTopMvpdsDetailsUseCase provideGetTopMvpdsDetailsUseCase(
      GetAppConfigurationUseCase appConfigurationUseCase, MvpdOperations mvpdOperations,
      LogoSchema logoSchema) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideGetTopMvpdsDetailsUseCase(appConfigurationUseCase, mvpdOperations, logoSchema));
  }
}
