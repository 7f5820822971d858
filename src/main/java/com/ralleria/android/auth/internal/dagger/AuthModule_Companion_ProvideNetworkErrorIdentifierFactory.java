/*
 * Supplies a NetworkErrorIdentifier that AuthModule.Companion builds from a JsonParser for
 * AuthSuiteBackendError. get() resolves the parser from its provider and checks the result for
 * null.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError;
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier;
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideNetworkErrorIdentifierFactory implements Factory<NetworkErrorIdentifier> {
  // The parser is requested by its full generic type, JsonParser<AuthSuiteBackendError>. The
  // binding must therefore exist for exactly that type argument, and a parser for any other type
  // will not satisfy it.
  private final Provider<JsonParser<AuthSuiteBackendError>> authSuiteBackendErrorParserProvider;

  public AuthModule_Companion_ProvideNetworkErrorIdentifierFactory(
      Provider<JsonParser<AuthSuiteBackendError>> authSuiteBackendErrorParserProvider) {
    this.authSuiteBackendErrorParserProvider = authSuiteBackendErrorParserProvider;
  }

  @Override
  public NetworkErrorIdentifier get() {
    return provideNetworkErrorIdentifier(authSuiteBackendErrorParserProvider.get());
  }

  public static AuthModule_Companion_ProvideNetworkErrorIdentifierFactory create(
      Provider<JsonParser<AuthSuiteBackendError>> authSuiteBackendErrorParserProvider) {
    return new AuthModule_Companion_ProvideNetworkErrorIdentifierFactory(authSuiteBackendErrorParserProvider);
  }

  public static NetworkErrorIdentifier provideNetworkErrorIdentifier(
      JsonParser<AuthSuiteBackendError> authSuiteBackendErrorParser) {
    // A null from the module method is turned into a NullPointerException here rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideNetworkErrorIdentifier(authSuiteBackendErrorParser));
  }
}
