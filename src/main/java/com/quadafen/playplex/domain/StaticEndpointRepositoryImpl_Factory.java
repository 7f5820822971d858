/*
 * Builds StaticEndpointRepositoryImpl objects from twelve providers: one coroutine dispatcher
 * provider and eleven repositories. The providers are stored at construction. get() resolves all
 * of them and hands the values to newInstance, which calls the repository constructor. The static
 * create() gives a reusable factory, while the static newInstance() builds a repository directly
 * from already-resolved values. The factory holds no repository, so each get() returns a new
 * object.
 */
package com.quadafen.playplex.domain;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.repository.ContentRepository;
import com.quadafen.playplex.domain.repository.EnhancedSearchRepository;
import com.quadafen.playplex.domain.repository.EpgRepository;
import com.quadafen.playplex.domain.repository.LegacyDeeplinkRepository;
import com.quadafen.playplex.domain.repository.LiveTvRepository;
import com.quadafen.playplex.domain.repository.NogginProfileRepository;
import com.quadafen.playplex.domain.repository.PolicyRepository;
import com.quadafen.playplex.domain.repository.PromoRepository;
import com.quadafen.playplex.domain.repository.PropertyDetailsRepository;
import com.quadafen.playplex.domain.repository.ScreenRepository;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticEndpointRepositoryImpl_Factory implements Factory<StaticEndpointRepositoryImpl> {
  /**
   * Holds a Provider of a CoroutineDispatcherProvider; the name drops one level. Calling get() on
   * this field returns the dispatcher provider object, not a dispatcher.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<ScreenRepository> screenRepositoryProvider;

  private final Provider<PropertyDetailsRepository> propertyDetailsRepositoryProvider;

  private final Provider<PolicyRepository> policyRepositoryProvider;

  private final Provider<NogginProfileRepository> nogginProfileRepositoryProvider;

  private final Provider<EnhancedSearchRepository> enhancedSearchRepositoryProvider;

  private final Provider<LegacyDeeplinkRepository> legacyDeeplinkRepositoryProvider;

  private final Provider<EpgRepository> epgRepositoryProvider;

  private final Provider<LiveTvRepository> liveTvRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  /**
   * Only stores the providers and fetches nothing from them. Creating the factory therefore never
   * constructs any repository; that waits until get() runs.
   */
  public StaticEndpointRepositoryImpl_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ScreenRepository> screenRepositoryProvider,
      Provider<PropertyDetailsRepository> propertyDetailsRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<NogginProfileRepository> nogginProfileRepositoryProvider,
      Provider<EnhancedSearchRepository> enhancedSearchRepositoryProvider,
      Provider<LegacyDeeplinkRepository> legacyDeeplinkRepositoryProvider,
      Provider<EpgRepository> epgRepositoryProvider,
      Provider<LiveTvRepository> liveTvRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<UniversalItemRepository> universalItemRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.propertyDetailsRepositoryProvider = propertyDetailsRepositoryProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
    this.nogginProfileRepositoryProvider = nogginProfileRepositoryProvider;
    this.enhancedSearchRepositoryProvider = enhancedSearchRepositoryProvider;
    this.legacyDeeplinkRepositoryProvider = legacyDeeplinkRepositoryProvider;
    this.epgRepositoryProvider = epgRepositoryProvider;
    this.liveTvRepositoryProvider = liveTvRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
  }

  /**
   * Calls get() on every provider, in the constructor's parameter order, on each invocation.
   * Whether repositories from successive calls share, say, the same EpgRepository depends only on
   * what that provider returns, since this method adds no caching. If one provider throws, the
   * providers after it are not queried and no repository is built.
   */
  @Override
  public StaticEndpointRepositoryImpl get() {
    return newInstance(dispatcherProvider.get(), screenRepositoryProvider.get(), propertyDetailsRepositoryProvider.get(), policyRepositoryProvider.get(), nogginProfileRepositoryProvider.get(), enhancedSearchRepositoryProvider.get(), legacyDeeplinkRepositoryProvider.get(), epgRepositoryProvider.get(), liveTvRepositoryProvider.get(), contentRepositoryProvider.get(), promoRepositoryProvider.get(), universalItemRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. All twelve types differ, so a
   * misordered argument fails to compile instead of silently wiring the wrong dependency.
   */
  public static StaticEndpointRepositoryImpl_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ScreenRepository> screenRepositoryProvider,
      Provider<PropertyDetailsRepository> propertyDetailsRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider,
      Provider<NogginProfileRepository> nogginProfileRepositoryProvider,
      Provider<EnhancedSearchRepository> enhancedSearchRepositoryProvider,
      Provider<LegacyDeeplinkRepository> legacyDeeplinkRepositoryProvider,
      Provider<EpgRepository> epgRepositoryProvider,
      Provider<LiveTvRepository> liveTvRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<UniversalItemRepository> universalItemRepositoryProvider) {
    return new StaticEndpointRepositoryImpl_Factory(dispatcherProvider, screenRepositoryProvider, propertyDetailsRepositoryProvider, policyRepositoryProvider, nogginProfileRepositoryProvider, enhancedSearchRepositoryProvider, legacyDeeplinkRepositoryProvider, epgRepositoryProvider, liveTvRepositoryProvider, contentRepositoryProvider, promoRepositoryProvider, universalItemRepositoryProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order. Adding, removing or
   * reordering a dependency of StaticEndpointRepositoryImpl means changing, together, this
   * signature, the matching field, the factory constructor, create() and the argument list in
   * get().
   */
  public static StaticEndpointRepositoryImpl newInstance(CoroutineDispatcherProvider dispatcherProvider,
      ScreenRepository screenRepository, PropertyDetailsRepository propertyDetailsRepository,
      PolicyRepository policyRepository, NogginProfileRepository nogginProfileRepository,
      EnhancedSearchRepository enhancedSearchRepository,
      LegacyDeeplinkRepository legacyDeeplinkRepository, EpgRepository epgRepository,
      LiveTvRepository liveTvRepository, ContentRepository contentRepository,
      PromoRepository promoRepository, UniversalItemRepository universalItemRepository) {
    return new StaticEndpointRepositoryImpl(dispatcherProvider, screenRepository, propertyDetailsRepository, policyRepository, nogginProfileRepository, enhancedSearchRepository, legacyDeeplinkRepository, epgRepository, liveTvRepository, contentRepository, promoRepository, universalItemRepository);
  }
}
