/*
 * Supplies an EntityFlattener for IntentToSsoDeepLinkConverter.DeepLinkIntentModel. get() resolves
 * ParsingDependencies from its Provider and passes them to
 * AuthModule.Companion.provideDeeplinkIntentModelFlattener. The static method of the same name
 * does the forwarding and the null check, so a caller that already holds ParsingDependencies can
 * use it without a Provider.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.parsing.ParsingDependencies;
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener;
import com.ralleria.android.auth.internal.mvpdsso.repository.IntentToSsoDeepLinkConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideDeeplinkIntentModelFlattenerFactory implements Factory<EntityFlattener<IntentToSsoDeepLinkConverter.DeepLinkIntentModel>> {
  /**
   * Resolved only inside get(), so building this factory does not resolve ParsingDependencies.
   */
  private final Provider<ParsingDependencies> parsingDependenciesProvider;

  public AuthModule_Companion_ProvideDeeplinkIntentModelFlattenerFactory(
      Provider<ParsingDependencies> parsingDependenciesProvider) {
    this.parsingDependenciesProvider = parsingDependenciesProvider;
  }

  @Override
  public EntityFlattener<IntentToSsoDeepLinkConverter.DeepLinkIntentModel> get() {
    return provideDeeplinkIntentModelFlattener(parsingDependenciesProvider.get());
  }

  public static AuthModule_Companion_ProvideDeeplinkIntentModelFlattenerFactory create(
      Provider<ParsingDependencies> parsingDependenciesProvider) {
    return new AuthModule_Companion_ProvideDeeplinkIntentModelFlattenerFactory(parsingDependenciesProvider);
  }

  public static EntityFlattener<IntentToSsoDeepLinkConverter.DeepLinkIntentModel> provideDeeplinkIntentModelFlattener(
      ParsingDependencies parsingDependencies) {
    // If the module method returns a null flattener, this throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideDeeplinkIntentModelFlattener(parsingDependencies));
  }
}
