/*
 * Supplies a JsonParser for AuthSuiteBackendError values. get() takes a JsonParser.Factory from
 * its Provider and hands it to AuthModule.Companion.provideAuthSuiteBackendErrorParser. The static
 * provideAuthSuiteBackendErrorParser lets a caller that already holds a JsonParser.Factory skip
 * the Provider.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError;
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideAuthSuiteBackendErrorParserFactory implements Factory<JsonParser<AuthSuiteBackendError>> {
  /**
   * This is the only dependency, and it is not resolved until get() runs.
   */
  private final Provider<JsonParser.Factory> jsonParserFactoryProvider;

  public AuthModule_Companion_ProvideAuthSuiteBackendErrorParserFactory(
      Provider<JsonParser.Factory> jsonParserFactoryProvider) {
    this.jsonParserFactoryProvider = jsonParserFactoryProvider;
  }

  @Override
  public JsonParser<AuthSuiteBackendError> get() {
    return provideAuthSuiteBackendErrorParser(jsonParserFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideAuthSuiteBackendErrorParserFactory create(
      Provider<JsonParser.Factory> jsonParserFactoryProvider) {
    return new AuthModule_Companion_ProvideAuthSuiteBackendErrorParserFactory(jsonParserFactoryProvider);
  }

  public static JsonParser<AuthSuiteBackendError> provideAuthSuiteBackendErrorParser(
      JsonParser.Factory jsonParserFactory) {
    // If the module method returns a null parser, checkNotNullFromProvides throws
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAuthSuiteBackendErrorParser(jsonParserFactory));
  }
}
