/*
 * Supplies ContinueWatchingPagedItemsSourceFactoryImpl objects that need five collaborators: a
 * VideoSessionRepository, a VideoSessionRepositoryWriter, a GetAppConfigurationUseCase, a
 * UniversalItemRepository and a CoroutineDispatcherProvider. The factory stores one Provider for
 * each. Each get() resolves all five in that fixed order and passes them to newInstance, which
 * calls the target constructor. Because the session reader and writer are separate types with
 * separate providers, they may or may not be the same object; that depends entirely on what the
 * two providers return. The factory keeps no cache of its own.
 */
package com.ralleria.android.neutron.domain.usecase.internal.pagination;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;
import com.quadafen.playplex.session.VideoSessionRepository;
import com.quadafen.playplex.session.VideoSessionRepositoryWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContinueWatchingPagedItemsSourceFactoryImpl_Factory implements Factory<ContinueWatchingPagedItemsSourceFactoryImpl> {
  /**
   * Provider for the reading side of video session storage. It is paired with the writer provider
   * below, and both are passed on unchanged to the constructed object.
   */
  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  /**
   * Kept apart from the reader provider because VideoSessionRepositoryWriter is a distinct type in
   * the target constructor's signature.
   */
  private final Provider<VideoSessionRepositoryWriter> videoSessionRepositoryWriterProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Only captures references. None of the five providers is called here, so dependencies that
   * cannot be resolved show up at get(), not when the factory is built.
   */
  public ContinueWatchingPagedItemsSourceFactoryImpl_Factory(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<VideoSessionRepositoryWriter> videoSessionRepositoryWriterProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.videoSessionRepositoryWriterProvider = videoSessionRepositoryWriterProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ContinueWatchingPagedItemsSourceFactoryImpl get() {
    // Java evaluates these arguments left to right. A failure in, say, the configuration provider
    // therefore leaves the two session providers already called and the item repository and
    // dispatcher providers untouched. Each successful call returns a new paged-items source
    // factory.
    return newInstance(videoSessionRepositoryProvider.get(), videoSessionRepositoryWriterProvider.get(), getAppConfigurationUseCaseProvider.get(), universalItemRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ContinueWatchingPagedItemsSourceFactoryImpl_Factory create(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<VideoSessionRepositoryWriter> videoSessionRepositoryWriterProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new ContinueWatchingPagedItemsSourceFactoryImpl_Factory(videoSessionRepositoryProvider, videoSessionRepositoryWriterProvider, getAppConfigurationUseCaseProvider, universalItemRepositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter order must match the ContinueWatchingPagedItemsSourceFactoryImpl constructor:
   * session reader, session writer, configuration, item repository, dispatcher provider. get()
   * relies on this same order.
   */
  public static ContinueWatchingPagedItemsSourceFactoryImpl newInstance(
      VideoSessionRepository videoSessionRepository,
      VideoSessionRepositoryWriter videoSessionRepositoryWriter,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      UniversalItemRepository universalItemRepository,
      CoroutineDispatcherProvider dispatcherProvider) {
    return new ContinueWatchingPagedItemsSourceFactoryImpl(videoSessionRepository, videoSessionRepositoryWriter, getAppConfigurationUseCase, universalItemRepository, dispatcherProvider);
  }
}
