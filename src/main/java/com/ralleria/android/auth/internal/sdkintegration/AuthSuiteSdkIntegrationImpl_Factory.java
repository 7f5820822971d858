/*
 * Constructs AuthSuiteSdkIntegrationImpl from six dependencies: access-token and
 * content-access-status repositories, a NetworkResultMapper, an SdkIntegrationConfig, a
 * JsonParser.Factory and a CoroutineDispatcherProvider. The factory stores one provider per
 * dependency, and get() resolves all six in constructor order before any construction happens.
 * create() and newInstance() use that same order. Adding, removing or reordering a constructor
 * parameter therefore means changing the fields, the factory constructor, create(), get() and
 * newInstance() together.
 */
package com.ralleria.android.auth.internal.sdkintegration;

import com.ralleria.android.auth.api.sdkintegration.SdkIntegrationConfig;
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepository;
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository;
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser;
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;
import com.quadafen.executor.CoroutineDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSuiteSdkIntegrationImpl_Factory implements Factory<AuthSuiteSdkIntegrationImpl> {
  /**
   * Each field is read only in get(). The constructor stores whatever it is given, including null,
   * without checks.
   */
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<ContentAccessStatusRepository> contentAccessStatusRepositoryProvider;

  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  private final Provider<SdkIntegrationConfig> integrationConfigProvider;

  /**
   * Provides a parser factory rather than a parser, so the integration receives a
   * JsonParser.Factory object, not a ready parser.
   */
  private final Provider<JsonParser.Factory> jsonParserFactoryProvider;

  private final Provider<CoroutineDispatcherProvider> dispatchersProvider;

  public AuthSuiteSdkIntegrationImpl_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ContentAccessStatusRepository> contentAccessStatusRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider,
      Provider<SdkIntegrationConfig> integrationConfigProvider,
      Provider<JsonParser.Factory> jsonParserFactoryProvider,
      Provider<CoroutineDispatcherProvider> dispatchersProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.contentAccessStatusRepositoryProvider = contentAccessStatusRepositoryProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
    this.integrationConfigProvider = integrationConfigProvider;
    this.jsonParserFactoryProvider = jsonParserFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthSuiteSdkIntegrationImpl get() {
    // All arguments are evaluated before the constructor runs. If any provider throws, the later
    // ones in the list are not asked and no integration object is created.
    return newInstance(accessTokenRepositoryProvider.get(), contentAccessStatusRepositoryProvider.get(), networkResultMapperProvider.get(), integrationConfigProvider.get(), jsonParserFactoryProvider.get(), dispatchersProvider.get());
  }

  public static AuthSuiteSdkIntegrationImpl_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<ContentAccessStatusRepository> contentAccessStatusRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider,
      Provider<SdkIntegrationConfig> integrationConfigProvider,
      Provider<JsonParser.Factory> jsonParserFactoryProvider,
      Provider<CoroutineDispatcherProvider> dispatchersProvider) {
    return new AuthSuiteSdkIntegrationImpl_Factory(accessTokenRepositoryProvider, contentAccessStatusRepositoryProvider, networkResultMapperProvider, integrationConfigProvider, jsonParserFactoryProvider, dispatchersProvider);
  }

  public static AuthSuiteSdkIntegrationImpl newInstance(
      AccessTokenRepository accessTokenRepository,
      ContentAccessStatusRepository contentAccessStatusRepository,
      NetworkResultMapper networkResultMapper, SdkIntegrationConfig integrationConfig,
      JsonParser.Factory jsonParserFactory, CoroutineDispatcherProvider dispatchers) {
    // All six parameter types differ, so a swapped argument fails to compile instead of passing a
    // wrong value.
    return new AuthSuiteSdkIntegrationImpl(accessTokenRepository, contentAccessStatusRepository, networkResultMapper, integrationConfig, jsonParserFactory, dispatchers);
  }
}
