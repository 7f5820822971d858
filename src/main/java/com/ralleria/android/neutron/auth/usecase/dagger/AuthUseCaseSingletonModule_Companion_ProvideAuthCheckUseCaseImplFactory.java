/*
 * Combines three dependencies into an AuthCheckUseCase through the Companion binding of
 * AuthUseCaseSingletonModule: an AccessAuthorizationStatusUseCase, a ContentAccessStatusUseCase
 * and an AuthCheckInfoRepository. The first is the type the access-authorization factory in this
 * package produces. The repository is requested by its modulesapi interface, not by the
 * AuthCheckInfoRepositoryImpl type that the repository factory returns. Nothing is cached, and a
 * null result from the module raises NullPointerException.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.neutron.auth.usecase.check.AccessAuthorizationStatusUseCase;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.auth.usecase.check.ContentAccessStatusUseCase;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideAuthCheckUseCaseImplFactory implements Factory<AuthCheckUseCase> {
  private final Provider<AccessAuthorizationStatusUseCase> accessAuthorizationStatusUseCaseProvider;

  private final Provider<ContentAccessStatusUseCase> contentAccessStatusUseCaseProvider;

  /**
   * Typed as the AuthCheckInfoRepository interface, so the use case gets whatever binding supplies
   * that interface.
   */
  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideAuthCheckUseCaseImplFactory(
      Provider<AccessAuthorizationStatusUseCase> accessAuthorizationStatusUseCaseProvider,
      Provider<ContentAccessStatusUseCase> contentAccessStatusUseCaseProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    this.accessAuthorizationStatusUseCaseProvider = accessAuthorizationStatusUseCaseProvider;
    this.contentAccessStatusUseCaseProvider = contentAccessStatusUseCaseProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
  }

  @Override
  public AuthCheckUseCase get() {
    // Arguments are resolved left to right: access authorization status first, then content access
    // status, then the repository, and each get() repeats all three lookups.
    return provideAuthCheckUseCaseImpl(accessAuthorizationStatusUseCaseProvider.get(), contentAccessStatusUseCaseProvider.get(), authCheckInfoRepositoryProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideAuthCheckUseCaseImplFactory create(
      Provider<AccessAuthorizationStatusUseCase> accessAuthorizationStatusUseCaseProvider,
      Provider<ContentAccessStatusUseCase> contentAccessStatusUseCaseProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideAuthCheckUseCaseImplFactory(accessAuthorizationStatusUseCaseProvider, contentAccessStatusUseCaseProvider, authCheckInfoRepositoryProvider);
  }

  public static AuthCheckUseCase provideAuthCheckUseCaseImpl(
      AccessAuthorizationStatusUseCase accessAuthorizationStatusUseCase,
      ContentAccessStatusUseCase contentAccessStatusUseCase,
      AuthCheckInfoRepository authCheckInfoRepository) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideAuthCheckUseCaseImpl(accessAuthorizationStatusUseCase, contentAccessStatusUseCase, authCheckInfoRepository));
  }
}
