/*
 * Builds PagesProvider objects for Dagger from thirteen injected providers: the core model, paged
 * item sources, the card-data factories and image provider, the seasons and watch-history use
 * cases, the video session repository, person context, reporting and auth-check state. The
 * constructor and create only store the providers, and nothing is resolved until get is called.
 * Each get call asks every provider for a value and hands the thirteen results to newInstance,
 * which calls the PagesProvider constructor. The class keeps no cache, so whether repeated get
 * calls share dependencies depends entirely on the providers passed in.
 */
package com.sybenia.android.neutron.enhanced.details.pages;

import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsCollectionFactory;
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsEpisodesFactory;
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsExtrasFactory;
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider;
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsMoreLikeThisFactory;
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter;
import com.sybenia.android.neutron.enhanced.details.usecase.GetLatestWatchedEpisodeInfoUseCase;
import com.sybenia.android.neutron.enhanced.details.usecase.GetPersonContextUseCase;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory;
import com.quadafen.playplex.main.model.CoreModel;
import com.quadafen.playplex.session.VideoSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagesProvider_Factory implements Factory<PagesProvider> {
  /**
   * Each field is a Provider handle for one PagesProvider constructor parameter. It stays
   * unresolved, so its value is fetched again on every get call rather than once at wiring time.
   */
  private final Provider<CoreModel> modelProvider;

  private final Provider<PagedItemsSourceFactory> pagedItemsSourceFactoryProvider;

  /**
   * Despite the name, this field is a Provider wrapping a CardDataDetailsImageProvider, so get
   * unwraps it with .get() like every other field here.
   */
  private final Provider<CardDataDetailsImageProvider> cardDataDetailsImageProvider;

  private final Provider<CardDataDetailsEpisodesFactory> cardDataDetailsEpisodesFactoryProvider;

  private final Provider<CardDataDetailsCollectionFactory> cardDataDetailsCollectionFactoryProvider;

  private final Provider<CardDataDetailsMoreLikeThisFactory> cardDataDetailsMoreLikeThisFactoryProvider;

  private final Provider<CardDataDetailsExtrasFactory> cardDataDetailsExtrasFactoryProvider;

  private final Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider;

  private final Provider<GetLatestWatchedEpisodeInfoUseCase> getLatestWatchedEpisodeInfoUseCaseProvider;

  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<GetPersonContextUseCase> getPersonContextUseCaseProvider;

  private final Provider<EnhancedDetailsReporter> enhancedDetailsReporterProvider;

  private final Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider;

  /**
   * Stores the providers without null checks. A null provider is accepted here and only fails with
   * a NullPointerException when get dereferences it.
   */
  public PagesProvider_Factory(Provider<CoreModel> modelProvider,
      Provider<PagedItemsSourceFactory> pagedItemsSourceFactoryProvider,
      Provider<CardDataDetailsImageProvider> cardDataDetailsImageProvider,
      Provider<CardDataDetailsEpisodesFactory> cardDataDetailsEpisodesFactoryProvider,
      Provider<CardDataDetailsCollectionFactory> cardDataDetailsCollectionFactoryProvider,
      Provider<CardDataDetailsMoreLikeThisFactory> cardDataDetailsMoreLikeThisFactoryProvider,
      Provider<CardDataDetailsExtrasFactory> cardDataDetailsExtrasFactoryProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<GetLatestWatchedEpisodeInfoUseCase> getLatestWatchedEpisodeInfoUseCaseProvider,
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetPersonContextUseCase> getPersonContextUseCaseProvider,
      Provider<EnhancedDetailsReporter> enhancedDetailsReporterProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider) {
    // The order of these assignments has no effect, because no provider is read until get.
    this.modelProvider = modelProvider;
    this.pagedItemsSourceFactoryProvider = pagedItemsSourceFactoryProvider;
    this.cardDataDetailsImageProvider = cardDataDetailsImageProvider;
    this.cardDataDetailsEpisodesFactoryProvider = cardDataDetailsEpisodesFactoryProvider;
    this.cardDataDetailsCollectionFactoryProvider = cardDataDetailsCollectionFactoryProvider;
    this.cardDataDetailsMoreLikeThisFactoryProvider = cardDataDetailsMoreLikeThisFactoryProvider;
    this.cardDataDetailsExtrasFactoryProvider = cardDataDetailsExtrasFactoryProvider;
    this.getSeasonsUseCaseProvider = getSeasonsUseCaseProvider;
    this.getLatestWatchedEpisodeInfoUseCaseProvider = getLatestWatchedEpisodeInfoUseCaseProvider;
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.getPersonContextUseCaseProvider = getPersonContextUseCaseProvider;
    this.enhancedDetailsReporterProvider = enhancedDetailsReporterProvider;
    this.authCheckInfoSharedStatePublisherProvider = authCheckInfoSharedStatePublisherProvider;
  }

  /**
   * Each call returns a new PagesProvider, so two calls yield two distinct objects even when the
   * providers return the same shared dependencies.
   */
  @Override
  public PagesProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from modelProvider to authCheckInfoSharedStatePublisherProvider. If any of them throws, the
    // remaining ones are not called and no PagesProvider is built. One call therefore costs
    // thirteen provider lookups plus one constructor call.
    return newInstance(modelProvider.get(), pagedItemsSourceFactoryProvider.get(), cardDataDetailsImageProvider.get(), cardDataDetailsEpisodesFactoryProvider.get(), cardDataDetailsCollectionFactoryProvider.get(), cardDataDetailsMoreLikeThisFactoryProvider.get(), cardDataDetailsExtrasFactoryProvider.get(), getSeasonsUseCaseProvider.get(), getLatestWatchedEpisodeInfoUseCaseProvider.get(), videoSessionRepositoryProvider.get(), getPersonContextUseCaseProvider.get(), enhancedDetailsReporterProvider.get(), authCheckInfoSharedStatePublisherProvider.get());
  }

  /**
   * Static entry point for Dagger wiring. It is equivalent to the public constructor and takes the
   * providers in the same order.
   */
  public static PagesProvider_Factory create(Provider<CoreModel> modelProvider,
      Provider<PagedItemsSourceFactory> pagedItemsSourceFactoryProvider,
      Provider<CardDataDetailsImageProvider> cardDataDetailsImageProvider,
      Provider<CardDataDetailsEpisodesFactory> cardDataDetailsEpisodesFactoryProvider,
      Provider<CardDataDetailsCollectionFactory> cardDataDetailsCollectionFactoryProvider,
      Provider<CardDataDetailsMoreLikeThisFactory> cardDataDetailsMoreLikeThisFactoryProvider,
      Provider<CardDataDetailsExtrasFactory> cardDataDetailsExtrasFactoryProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<GetLatestWatchedEpisodeInfoUseCase> getLatestWatchedEpisodeInfoUseCaseProvider,
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetPersonContextUseCase> getPersonContextUseCaseProvider,
      Provider<EnhancedDetailsReporter> enhancedDetailsReporterProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider) {
    return new PagesProvider_Factory(modelProvider, pagedItemsSourceFactoryProvider, cardDataDetailsImageProvider, cardDataDetailsEpisodesFactoryProvider, cardDataDetailsCollectionFactoryProvider, cardDataDetailsMoreLikeThisFactoryProvider, cardDataDetailsExtrasFactoryProvider, getSeasonsUseCaseProvider, getLatestWatchedEpisodeInfoUseCaseProvider, videoSessionRepositoryProvider, getPersonContextUseCaseProvider, enhancedDetailsReporterProvider, authCheckInfoSharedStatePublisherProvider);
  }

  /**
   * Builds a PagesProvider straight from already resolved dependencies, bypassing the providers.
   * get delegates here so construction happens in one place, and callers that hold concrete
   * instances can use it directly.
   */
  public static PagesProvider newInstance(CoreModel model,
      PagedItemsSourceFactory pagedItemsSourceFactory,
      CardDataDetailsImageProvider cardDataDetailsImageProvider,
      CardDataDetailsEpisodesFactory cardDataDetailsEpisodesFactory,
      CardDataDetailsCollectionFactory cardDataDetailsCollectionFactory,
      CardDataDetailsMoreLikeThisFactory cardDataDetailsMoreLikeThisFactory,
      CardDataDetailsExtrasFactory cardDataDetailsExtrasFactory, GetSeasonsUseCase getSeasonsUseCase,
      GetLatestWatchedEpisodeInfoUseCase getLatestWatchedEpisodeInfoUseCase,
      VideoSessionRepository videoSessionRepository, GetPersonContextUseCase getPersonContextUseCase,
      EnhancedDetailsReporter enhancedDetailsReporter,
      AuthCheckInfoSharedStatePublisher authCheckInfoSharedStatePublisher) {
    // Arguments are forwarded unchanged and in the same order, with no null check before they
    // reach the PagesProvider constructor.
    return new PagesProvider(model, pagedItemsSourceFactory, cardDataDetailsImageProvider, cardDataDetailsEpisodesFactory, cardDataDetailsCollectionFactory, cardDataDetailsMoreLikeThisFactory, cardDataDetailsExtrasFactory, getSeasonsUseCase, getLatestWatchedEpisodeInfoUseCase, videoSessionRepository, getPersonContextUseCase, enhancedDetailsReporter, authCheckInfoSharedStatePublisher);
  }
}
