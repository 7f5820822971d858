/*
 * Builds AccessTokenRepositoryImpl from an access data repository, an access data generator, a
 * JSON parser for AuthSuiteBackendError, and two listener providers. get() resolves only the first
 * three dependencies into objects. The create-listener and events-listener providers are handed
 * over as providers, so the repository receives a way to fetch those listeners rather than the
 * listeners themselves.
 */
package com.ralleria.android.auth.internal.accesstoken.repository;

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError;
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenRepositoryImpl_Factory implements Factory<AccessTokenRepositoryImpl> {
  private final Provider<AccessDataRepository> accessDataRepositoryProvider;

  private final Provider<AccessDataGenerator> accessDataGeneratorProvider;

  private final Provider<JsonParser<AuthSuiteBackendError>> errorParserProvider;

  private final Provider<AccessDataCreateListener> accessDataCreateListenerProvider;

  private final Provider<EventsListener> eventsListenerProvider;

  public AccessTokenRepositoryImpl_Factory(Provider<AccessDataRepository> accessDataRepositoryProvider,
      Provider<AccessDataGenerator> accessDataGeneratorProvider,
      Provider<JsonParser<AuthSuiteBackendError>> errorParserProvider,
      Provider<AccessDataCreateListener> accessDataCreateListenerProvider,
      Provider<EventsListener> eventsListenerProvider) {
    this.accessDataRepositoryProvider = accessDataRepositoryProvider;
    this.accessDataGeneratorProvider = accessDataGeneratorProvider;
    this.errorParserProvider = errorParserProvider;
    this.accessDataCreateListenerProvider = accessDataCreateListenerProvider;
    this.eventsListenerProvider = eventsListenerProvider;
  }

  @Override
  public AccessTokenRepositoryImpl get() {
    // Only the first three providers are resolved here. accessDataCreateListenerProvider and
    // eventsListenerProvider are passed through unresolved, so building the repository builds
    // neither listener. The repository decides when, and how often, to call get() on them.
    return newInstance(accessDataRepositoryProvider.get(), accessDataGeneratorProvider.get(), errorParserProvider.get(), accessDataCreateListenerProvider, eventsListenerProvider);
  }

  public static AccessTokenRepositoryImpl_Factory create(
      Provider<AccessDataRepository> accessDataRepositoryProvider,
      Provider<AccessDataGenerator> accessDataGeneratorProvider,
      Provider<JsonParser<AuthSuiteBackendError>> errorParserProvider,
      Provider<AccessDataCreateListener> accessDataCreateListenerProvider,
      Provider<EventsListener> eventsListenerProvider) {
    return new AccessTokenRepositoryImpl_Factory(accessDataRepositoryProvider, accessDataGeneratorProvider, errorParserProvider, accessDataCreateListenerProvider, eventsListenerProvider);
  }

  /**
   * newInstance mirrors that split: it takes three ready objects plus two Provider parameters. A
   * direct caller must wrap the listeners in providers even when it already holds them.
   */
  public static AccessTokenRepositoryImpl newInstance(AccessDataRepository accessDataRepository,
      AccessDataGenerator accessDataGenerator, JsonParser<AuthSuiteBackendError> errorParser,
      Provider<AccessDataCreateListener> accessDataCreateListenerProvider,
      Provider<EventsListener> eventsListenerProvider) {
    return new AccessTokenRepositoryImpl(accessDataRepository, accessDataGenerator, errorParser, accessDataCreateListenerProvider, eventsListenerProvider);
  }
}
