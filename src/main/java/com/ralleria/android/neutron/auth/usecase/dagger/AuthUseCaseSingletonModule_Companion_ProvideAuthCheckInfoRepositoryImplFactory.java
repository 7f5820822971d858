/*
 * Supplies AuthCheckInfoRepositoryImpl from an Android Context through the static Companion
 * binding of AuthUseCaseSingletonModule. The factory stores only the Context provider and fetches
 * the Context when get() runs. If the module returns null, the not-null check rejects it with
 * NullPointerException.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import android.content.Context;

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideAuthCheckInfoRepositoryImplFactory implements Factory<AuthCheckInfoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideAuthCheckInfoRepositoryImplFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthCheckInfoRepositoryImpl get() {
    // Nothing is cached here, so each call runs the module method again with a freshly provided
    // Context.
    return provideAuthCheckInfoRepositoryImpl(contextProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideAuthCheckInfoRepositoryImplFactory create(
      Provider<Context> contextProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideAuthCheckInfoRepositoryImplFactory(contextProvider);
  }

  public static AuthCheckInfoRepositoryImpl provideAuthCheckInfoRepositoryImpl(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideAuthCheckInfoRepositoryImpl(context));
  }
}
