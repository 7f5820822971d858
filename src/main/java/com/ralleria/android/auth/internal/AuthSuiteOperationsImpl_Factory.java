/*
 * Builds AuthSuiteOperationsImpl objects for Dagger from nine repository and mapper providers.
 * These cover content access status, group access authorization, dropping content access, media
 * tokens, Eden reporting tokens, access-flow roots results, subscription details, stream
 * concurrency and network result mapping. The providers are stored when the factory is created
 * through the constructor or create(), and they are resolved only when get() runs. Each get() call
 * then passes one fresh value from each provider to newInstance(), which calls the
 * AuthSuiteOperationsImpl constructor. Because this factory caches nothing, every get() call gives
 * a new operations object.
 */
package com.ralleria.android.auth.internal;

import com.ralleria.android.auth.api.accesssettings.repository.coroutines.AccessFlowsRootsResultRepository;
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepository;
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepository;
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepository;
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepository;
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepository;
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepository;
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSuiteOperationsImpl_Factory implements Factory<AuthSuiteOperationsImpl> {
  /**
   * Every field is a provider and not a repository, so the lifetime of each repository depends on
   * how its provider is bound and not on this factory.
   */
  private final Provider<ContentAccessStatusRepository> contentAccessStatusRepositoryProvider;

  private final Provider<GroupAccessAuthorizationRepository> groupAccessAuthorizationRepositoryProvider;

  private final Provider<DropContentAccessRepository> dropContentAccessRepositoryProvider;

  private final Provider<MediaTokenRepository> mediaTokenRepositoryProvider;

  private final Provider<EdenReportingTokenRepository> edenReportingTokenRepositoryProvider;

  /**
   * Of the nine types, only AccessFlowsRootsResultRepository is imported from the api package; the
   * others come from internal packages.
   */
  private final Provider<AccessFlowsRootsResultRepository> accessFlowsRootsResultRepositoryProvider;

  /**
   * The field and parameter use the singular "Detail" while the type is
   * SubscriptionDetailsRepository; code that refers to it by name must use the spelling given
   * here.
   */
  private final Provider<SubscriptionDetailsRepository> subscriptionDetailRepositoryProvider;

  private final Provider<StreamConcurrencyRepository> streamConcurrencyRepositoryProvider;

  /**
   * The NetworkResultMapper is passed last, after every repository, and newInstance keeps that
   * same position.
   */
  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  public AuthSuiteOperationsImpl_Factory(
      Provider<ContentAccessStatusRepository> contentAccessStatusRepositoryProvider,
      Provider<GroupAccessAuthorizationRepository> groupAccessAuthorizationRepositoryProvider,
      Provider<DropContentAccessRepository> dropContentAccessRepositoryProvider,
      Provider<MediaTokenRepository> mediaTokenRepositoryProvider,
      Provider<EdenReportingTokenRepository> edenReportingTokenRepositoryProvider,
      Provider<AccessFlowsRootsResultRepository> accessFlowsRootsResultRepositoryProvider,
      Provider<SubscriptionDetailsRepository> subscriptionDetailRepositoryProvider,
      Provider<StreamConcurrencyRepository> streamConcurrencyRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    // The constructor only assigns the fields. No provider is called here, so creating the factory
    // has no cost and no side effects on the repositories.
    this.contentAccessStatusRepositoryProvider = contentAccessStatusRepositoryProvider;
    this.groupAccessAuthorizationRepositoryProvider = groupAccessAuthorizationRepositoryProvider;
    this.dropContentAccessRepositoryProvider = dropContentAccessRepositoryProvider;
    this.mediaTokenRepositoryProvider = mediaTokenRepositoryProvider;
    this.edenReportingTokenRepositoryProvider = edenReportingTokenRepositoryProvider;
    this.accessFlowsRootsResultRepositoryProvider = accessFlowsRootsResultRepositoryProvider;
    this.subscriptionDetailRepositoryProvider = subscriptionDetailRepositoryProvider;
    this.streamConcurrencyRepositoryProvider = streamConcurrencyRepositoryProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
  }

  @Override
  public AuthSuiteOperationsImpl get() {
    // The nine providers are called in declaration order, from content access status through to
    // the network result mapper. If any provider throws, the exception propagates and no
    // AuthSuiteOperationsImpl is built, and the values already fetched are not released or reused.
    return newInstance(contentAccessStatusRepositoryProvider.get(), groupAccessAuthorizationRepositoryProvider.get(), dropContentAccessRepositoryProvider.get(), mediaTokenRepositoryProvider.get(), edenReportingTokenRepositoryProvider.get(), accessFlowsRootsResultRepositoryProvider.get(), subscriptionDetailRepositoryProvider.get(), streamConcurrencyRepositoryProvider.get(), networkResultMapperProvider.get());
  }

  /**
   * This static factory method takes the same nine providers in the same order as the constructor
   * and returns a new factory object each time it is called.
   */
  public static AuthSuiteOperationsImpl_Factory create(
      Provider<ContentAccessStatusRepository> contentAccessStatusRepositoryProvider,
      Provider<GroupAccessAuthorizationRepository> groupAccessAuthorizationRepositoryProvider,
      Provider<DropContentAccessRepository> dropContentAccessRepositoryProvider,
      Provider<MediaTokenRepository> mediaTokenRepositoryProvider,
      Provider<EdenReportingTokenRepository> edenReportingTokenRepositoryProvider,
      Provider<AccessFlowsRootsResultRepository> accessFlowsRootsResultRepositoryProvider,
      Provider<SubscriptionDetailsRepository> subscriptionDetailRepositoryProvider,
      Provider<StreamConcurrencyRepository> streamConcurrencyRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    return new AuthSuiteOperationsImpl_Factory(contentAccessStatusRepositoryProvider, groupAccessAuthorizationRepositoryProvider, dropContentAccessRepositoryProvider, mediaTokenRepositoryProvider, edenReportingTokenRepositoryProvider, accessFlowsRootsResultRepositoryProvider, subscriptionDetailRepositoryProvider, streamConcurrencyRepositoryProvider, networkResultMapperProvider);
  }

  /**
   * Builds AuthSuiteOperationsImpl from resolved values and skips the providers. The parameters
   * are passed to the constructor by position in the same order, so they must stay in step with
   * the AuthSuiteOperationsImpl constructor. Every parameter has a distinct type, so a reordering
   * would show up as a type error rather than a silent swap.
   */
  public static AuthSuiteOperationsImpl newInstance(
      ContentAccessStatusRepository contentAccessStatusRepository,
      GroupAccessAuthorizationRepository groupAccessAuthorizationRepository,
      DropContentAccessRepository dropContentAccessRepository,
      MediaTokenRepository mediaTokenRepository,
      EdenReportingTokenRepository edenReportingTokenRepository,
      AccessFlowsRootsResultRepository accessFlowsRootsResultRepository,
      SubscriptionDetailsRepository subscriptionDetailRepository,
      StreamConcurrencyRepository streamConcurrencyRepository,
      NetworkResultMapper networkResultMapper) {
    return new AuthSuiteOperationsImpl(contentAccessStatusRepository, groupAccessAuthorizationRepository, dropContentAccessRepository, mediaTokenRepository, edenReportingTokenRepository, accessFlowsRootsResultRepository, subscriptionDetailRepository, streamConcurrencyRepository, networkResultMapper);
  }
}
