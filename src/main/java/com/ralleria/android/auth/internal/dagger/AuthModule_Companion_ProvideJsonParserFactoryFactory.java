/*
 * Supplies a JsonParser.Factory to Dagger. It takes a ParsingDependencies from its provider, hands
 * it to AuthModule.Companion.provideJsonParserFactory and refuses a null result.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.parsing.ParsingDependencies;
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideJsonParserFactoryFactory implements Factory<JsonParser.Factory> {
  // This provider is read again on every get() call, and this class keeps no instance of its own,
  // so any reuse depends on the provider passed in.
  private final Provider<ParsingDependencies> parsingDependenciesProvider;

  public AuthModule_Companion_ProvideJsonParserFactoryFactory(
      Provider<ParsingDependencies> parsingDependenciesProvider) {
    this.parsingDependenciesProvider = parsingDependenciesProvider;
  }

  @Override
  public JsonParser.Factory get() {
    return provideJsonParserFactory(parsingDependenciesProvider.get());
  }

  public static AuthModule_Companion_ProvideJsonParserFactoryFactory create(
      Provider<ParsingDependencies> parsingDependenciesProvider) {
    return new AuthModule_Companion_ProvideJsonParserFactoryFactory(parsingDependenciesProvider);
  }

  public static JsonParser.Factory provideJsonParserFactory(ParsingDependencies parsingDependencies) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null parser factory never reaches the caller.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideJsonParserFactory(parsingDependencies));
  }
}
