/*
 * Builds the GetAuthProviderUseCase by handing a content-access-method use case and the provider
 * section config to ProviderSectionViewModelModule. The factory keeps providers rather than
 * values. get() pulls a value from each provider on every call and passes both to the static
 * provide method, which calls the module instance and rejects a null result. create() and the
 * constructor wire it up the same way.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal;

import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.ralleria.android.neutron.modulesapi.navigation.arguments.ProviderSectionConfig;
import com.ralleria.android.neutron.modulesapi.settings.grownups.GetContentAccessMethodWithTitleUseCase;
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.GetAuthProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderSectionViewModelModule_ProvideGetAuthProviderUseCaseFactory implements Factory<GetAuthProviderUseCase> {
  /**
   * The module instance does the actual construction; it is held because its provide method is an
   * instance method, not a static one.
   */
  private final ProviderSectionViewModelModule module;

  /**
   * The generic argument pins the use case's error type to NetworkErrorModel, matching the module
   * method's parameter.
   */
  private final Provider<GetContentAccessMethodWithTitleUseCase<NetworkErrorModel>> getContentAccessMethodWithTitleUseCaseProvider;

  private final Provider<ProviderSectionConfig> providerSectionConfigProvider;

  public ProviderSectionViewModelModule_ProvideGetAuthProviderUseCaseFactory(
      ProviderSectionViewModelModule module,
      Provider<GetContentAccessMethodWithTitleUseCase<NetworkErrorModel>> getContentAccessMethodWithTitleUseCaseProvider,
      Provider<ProviderSectionConfig> providerSectionConfigProvider) {
    this.module = module;
    this.getContentAccessMethodWithTitleUseCaseProvider = getContentAccessMethodWithTitleUseCaseProvider;
    this.providerSectionConfigProvider = providerSectionConfigProvider;
  }

  @Override
  public GetAuthProviderUseCase get() {
    // Both providers are resolved here, at call time, so their own scoping decides whether
    // repeated calls share dependencies or get fresh ones.
    return provideGetAuthProviderUseCase(module, getContentAccessMethodWithTitleUseCaseProvider.get(), providerSectionConfigProvider.get());
  }

  public static ProviderSectionViewModelModule_ProvideGetAuthProviderUseCaseFactory create(
      ProviderSectionViewModelModule module,
      Provider<GetContentAccessMethodWithTitleUseCase<NetworkErrorModel>> getContentAccessMethodWithTitleUseCaseProvider,
      Provider<ProviderSectionConfig> providerSectionConfigProvider) {
    return new ProviderSectionViewModelModule_ProvideGetAuthProviderUseCaseFactory(module, getContentAccessMethodWithTitleUseCaseProvider, providerSectionConfigProvider);
  }

  public static GetAuthProviderUseCase provideGetAuthProviderUseCase(
      ProviderSectionViewModelModule module,
      GetContentAccessMethodWithTitleUseCase<NetworkErrorModel> getContentAccessMethodWithTitleUseCase,
      ProviderSectionConfig providerSectionConfig) {
    // A null from the module method becomes a NullPointerException here rather than a null use
    // case handed to the view model.
    return Preconditions.checkNotNullFromProvides(module.provideGetAuthProviderUseCase(getContentAccessMethodWithTitleUseCase, providerSectionConfig));
  }
}
