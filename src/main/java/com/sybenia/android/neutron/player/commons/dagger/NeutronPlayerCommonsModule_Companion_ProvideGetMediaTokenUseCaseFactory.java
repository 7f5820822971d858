/*
 * Builds a GetMediaTokenUseCase from an AuthConfig, AuthSuiteOperations and a
 * MediaTokenContentHolder by delegating to
 * NeutronPlayerCommonsModule.Companion.provideGetMediaTokenUseCase. The three providers are stored
 * at construction and resolved only when get() runs, in the order config, operations, holder. The
 * result is null-checked before it is returned, so injection sites such as the AuthBridge
 * factory's use-case provider never see null from here.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder;
import com.sybenia.android.neutron.player.commons.internal.authbridge.GetMediaTokenUseCase;
import com.ralleria.android.auth.api.AuthSuiteOperations;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayerCommonsModule_Companion_ProvideGetMediaTokenUseCaseFactory implements Factory<GetMediaTokenUseCase> {
  /**
   * Providers rather than values, so constructing this factory triggers none of the three lookups.
   */
  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<AuthSuiteOperations> authSuiteOperationsProvider;

  private final Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider;

  public NeutronPlayerCommonsModule_Companion_ProvideGetMediaTokenUseCaseFactory(
      Provider<AuthConfig> authConfigProvider,
      Provider<AuthSuiteOperations> authSuiteOperationsProvider,
      Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider) {
    this.authConfigProvider = authConfigProvider;
    this.authSuiteOperationsProvider = authSuiteOperationsProvider;
    this.mediaTokenContentHolderProvider = mediaTokenContentHolderProvider;
  }

  @Override
  public GetMediaTokenUseCase get() {
    // The module method runs again on every get(), so holding this factory does not pin one
    // use-case instance. If an earlier provider throws, the later ones are skipped.
    return provideGetMediaTokenUseCase(authConfigProvider.get(), authSuiteOperationsProvider.get(), mediaTokenContentHolderProvider.get());
  }

  public static NeutronPlayerCommonsModule_Companion_ProvideGetMediaTokenUseCaseFactory create(
      Provider<AuthConfig> authConfigProvider,
      Provider<AuthSuiteOperations> authSuiteOperationsProvider,
      Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider) {
    return new NeutronPlayerCommonsModule_Companion_ProvideGetMediaTokenUseCaseFactory(authConfigProvider, authSuiteOperationsProvider, mediaTokenContentHolderProvider);
  }

  public static GetMediaTokenUseCase provideGetMediaTokenUseCase(AuthConfig authConfig,
      AuthSuiteOperations authSuiteOperations, MediaTokenContentHolder mediaTokenContentHolder) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(NeutronPlayerCommonsModule.Companion.provideGetMediaTokenUseCase(authConfig, authSuiteOperations, mediaTokenContentHolder));
  }
}
