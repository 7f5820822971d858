/*
 * Wraps the module method that derives FreePreviewOperations from the plain AuthSuite as a Dagger
 * Factory. The suite is resolved only inside get() and passed through the static provide method.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.AuthSuite;
import com.ralleria.android.auth.api.FreePreviewOperations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideFreePreviewOperationsFactory implements Factory<FreePreviewOperations> {
  /**
   * Plain AuthSuite, the same type that the operations and SDK integration factories take.
   */
  private final Provider<AuthSuite> authSuiteProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideFreePreviewOperationsFactory(
      Provider<AuthSuite> authSuiteProvider) {
    this.authSuiteProvider = authSuiteProvider;
  }

  @Override
  public FreePreviewOperations get() {
    return provideFreePreviewOperations(authSuiteProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideFreePreviewOperationsFactory create(
      Provider<AuthSuite> authSuiteProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideFreePreviewOperationsFactory(authSuiteProvider);
  }

  public static FreePreviewOperations provideFreePreviewOperations(AuthSuite authSuite) {
    // A null from the module becomes a NullPointerException here rather than a null
    // FreePreviewOperations.
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideFreePreviewOperations(authSuite));
  }
}
