/*
 * Builds RemoteDataSourceImpl instances from twenty-eight dependencies: a
 * CoroutineDispatcherProvider, the API, a SessionIdProvider, an AccessLevelProvider, twenty-three
 * mapper objects and a MissingEndpointUrlHandler. Construction, through the constructor or create,
 * only stores one javax.inject Provider per dependency, so nothing is resolved yet. Each get()
 * call pulls one value from every Provider and hands them to newInstance, which calls the
 * RemoteDataSourceImpl constructor. Callers that already hold the dependencies can call
 * newInstance directly and skip the Providers. The fields, the constructor, create, get() and
 * newInstance all list the dependencies in one order, so adding or removing one means editing
 * every one of them.
 */
package com.zalravio.android.neutron.datasource.remote;

import com.zalravio.android.neutron.datasource.remote.mapper.AvatarsMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.BrowseMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.ClipsMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.CompositeItemsMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.EpgMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.EpisodeMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.EpisodesMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.FavoriteShowsMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.LegacyDeeplinkResolverMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.LiveTvMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.NavMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.PersonContextMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.PolicyMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.PredictiveSearchMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.PromoMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.RoadblockScreenMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.ScreenMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.SearchCompliantTermsMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.SeasonMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.TemplateZoneMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.UniversalItemsFeedMapper;
import com.zalravio.android.neutron.datasource.remote.mapper.universalitem.UniversalItemMapper;
import com.zalravio.android.neutron.datasource.remote.network.API;
import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.MissingEndpointUrlHandler;
import com.quadafen.playplex.domain.config.AccessLevelProvider;
import com.quadafen.playplex.domain.config.SessionIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger's Factory makes this class usable wherever a Provider<RemoteDataSourceImpl>
 * is expected. Its only state is the final Provider references set once in the constructor, so one
 * factory can serve any number of get() calls.
 */
public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  /**
   * This holds a Provider of a CoroutineDispatcherProvider. get() therefore passes on the
   * dispatcher-provider object itself, not any particular dispatcher.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * The API object is resolved only inside get(), and again on every call, never when the factory
   * is built.
   */
  private final Provider<API> apiProvider;

  /**
   * As with the dispatcher field, get() passes on the SessionIdProvider object, not a session id
   * value. No id is read anywhere in this class.
   */
  private final Provider<SessionIdProvider> sessionIdProvider;

  /**
   * get() likewise passes on the AccessLevelProvider object, not an access level it has already
   * read.
   */
  private final Provider<AccessLevelProvider> accessLevelProvider;

  private final Provider<ScreenMapper> screenMapperProvider;

  private final Provider<RoadblockScreenMapper> roadblockScreenMapperProvider;

  private final Provider<TemplateZoneMapper> templateZoneMapperProvider;

  private final Provider<ClipsMapper> clipsMapperProvider;

  private final Provider<EpisodesMapper> episodesMapperProvider;

  private final Provider<EpisodeMapper> episodeMapperProvider;

  /**
   * This UniversalItemsFeedMapper comes from the imported mapper package. It is a different type
   * from the one in mapper.universalitem held by newUniversalItemsFeedMapperProvider.
   */
  private final Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider;

  private final Provider<PersonContextMapper> personContextMapperProvider;

  private final Provider<CompositeItemsMapper> compositeItemsMapperProvider;

  private final Provider<NavMapper> navMapperProvider;

  private final Provider<BrowseMapper> browseMapperProvider;

  private final Provider<PromoMapper> promoMapperProvider;

  private final Provider<PredictiveSearchMapper> predictiveSearchMapperProvider;

  private final Provider<SearchCompliantTermsMapper> searchCompliantTermsMapperProvider;

  private final Provider<LiveTvMapper> liveTvMapperProvider;

  private final Provider<LegacyDeeplinkResolverMapper> legacyDeeplinkResolverMapperProvider;

  private final Provider<PolicyMapper> policyMapperProvider;

  private final Provider<EpgMapper> epgMapperProvider;

  private final Provider<SeasonMapper> seasonMapperProvider;

  private final Provider<AvatarsMapper> avatarsMapperProvider;

  private final Provider<FavoriteShowsMapper> favoriteShowsMapperProvider;

  private final Provider<UniversalItemMapper> universalItemMapperProvider;

  /**
   * The type is written with its full package name because the simple name
   * UniversalItemsFeedMapper already refers to the imported mapper-package class. The two are
   * distinct types, so swapping them in any argument list fails to compile instead of passing the
   * wrong mapper.
   */
  private final Provider<com.zalravio.android.neutron.datasource.remote.mapper.universalitem.UniversalItemsFeedMapper> newUniversalItemsFeedMapperProvider;

  /**
   * This is the last dependency in every argument list and is passed to the RemoteDataSourceImpl
   * constructor as its final argument.
   */
  private final Provider<MissingEndpointUrlHandler> missingEndpointUrlHandlerProvider;

  /**
   * The constructor only assigns references and calls get() on nothing, so building the factory
   * never creates any dependency and cannot fail because of one. It checks no argument for null: a
   * null Provider is stored as is and fails with a NullPointerException only when get()
   * dereferences it.
   */
  public RemoteDataSourceImpl_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<API> apiProvider, Provider<SessionIdProvider> sessionIdProvider,
      Provider<AccessLevelProvider> accessLevelProvider, Provider<ScreenMapper> screenMapperProvider,
      Provider<RoadblockScreenMapper> roadblockScreenMapperProvider,
      Provider<TemplateZoneMapper> templateZoneMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider, Provider<EpisodesMapper> episodesMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider,
      Provider<PersonContextMapper> personContextMapperProvider,
      Provider<CompositeItemsMapper> compositeItemsMapperProvider,
      Provider<NavMapper> navMapperProvider, Provider<BrowseMapper> browseMapperProvider,
      Provider<PromoMapper> promoMapperProvider,
      Provider<PredictiveSearchMapper> predictiveSearchMapperProvider,
      Provider<SearchCompliantTermsMapper> searchCompliantTermsMapperProvider,
      Provider<LiveTvMapper> liveTvMapperProvider,
      Provider<LegacyDeeplinkResolverMapper> legacyDeeplinkResolverMapperProvider,
      Provider<PolicyMapper> policyMapperProvider, Provider<EpgMapper> epgMapperProvider,
      Provider<SeasonMapper> seasonMapperProvider, Provider<AvatarsMapper> avatarsMapperProvider,
      Provider<FavoriteShowsMapper> favoriteShowsMapperProvider,
      Provider<UniversalItemMapper> universalItemMapperProvider,
      Provider<com.zalravio.android.neutron.datasource.remote.mapper.universalitem.UniversalItemsFeedMapper> newUniversalItemsFeedMapperProvider,
      Provider<MissingEndpointUrlHandler> missingEndpointUrlHandlerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiProvider = apiProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.accessLevelProvider = accessLevelProvider;
    this.screenMapperProvider = screenMapperProvider;
    this.roadblockScreenMapperProvider = roadblockScreenMapperProvider;
    this.templateZoneMapperProvider = templateZoneMapperProvider;
    this.clipsMapperProvider = clipsMapperProvider;
    this.episodesMapperProvider = episodesMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.universalItemsFeedMapperProvider = universalItemsFeedMapperProvider;
    this.personContextMapperProvider = personContextMapperProvider;
    this.compositeItemsMapperProvider = compositeItemsMapperProvider;
    this.navMapperProvider = navMapperProvider;
    this.browseMapperProvider = browseMapperProvider;
    this.promoMapperProvider = promoMapperProvider;
    this.predictiveSearchMapperProvider = predictiveSearchMapperProvider;
    this.searchCompliantTermsMapperProvider = searchCompliantTermsMapperProvider;
    this.liveTvMapperProvider = liveTvMapperProvider;
    this.legacyDeeplinkResolverMapperProvider = legacyDeeplinkResolverMapperProvider;
    this.policyMapperProvider = policyMapperProvider;
    this.epgMapperProvider = epgMapperProvider;
    this.seasonMapperProvider = seasonMapperProvider;
    this.avatarsMapperProvider = avatarsMapperProvider;
    this.favoriteShowsMapperProvider = favoriteShowsMapperProvider;
    this.universalItemMapperProvider = universalItemMapperProvider;
    this.newUniversalItemsFeedMapperProvider = newUniversalItemsFeedMapperProvider;
    this.missingEndpointUrlHandlerProvider = missingEndpointUrlHandlerProvider;
  }

  /**
   * Every call asks all twenty-eight Providers for a value and returns a newly constructed
   * RemoteDataSourceImpl. Whether two results share a mapper or the API depends on what each
   * Provider returns, not on this method.
   */
  @Override
  public RemoteDataSourceImpl get() {
    // Java evaluates arguments left to right, so the Providers are queried in field order, from
    // dispatcher to missing-endpoint handler. If, say, the fifth one throws, the later
    // twenty-three are never called and no instance is built.
    return newInstance(dispatcherProvider.get(), apiProvider.get(), sessionIdProvider.get(), accessLevelProvider.get(), screenMapperProvider.get(), roadblockScreenMapperProvider.get(), templateZoneMapperProvider.get(), clipsMapperProvider.get(), episodesMapperProvider.get(), episodeMapperProvider.get(), universalItemsFeedMapperProvider.get(), personContextMapperProvider.get(), compositeItemsMapperProvider.get(), navMapperProvider.get(), browseMapperProvider.get(), promoMapperProvider.get(), predictiveSearchMapperProvider.get(), searchCompliantTermsMapperProvider.get(), liveTvMapperProvider.get(), legacyDeeplinkResolverMapperProvider.get(), policyMapperProvider.get(), epgMapperProvider.get(), seasonMapperProvider.get(), avatarsMapperProvider.get(), favoriteShowsMapperProvider.get(), universalItemMapperProvider.get(), newUniversalItemsFeedMapperProvider.get(), missingEndpointUrlHandlerProvider.get());
  }

  /**
   * This static method takes the same parameter list, in the same order, as the constructor. It
   * returns a new factory on each call and caches nothing.
   */
  public static RemoteDataSourceImpl_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider, Provider<API> apiProvider,
      Provider<SessionIdProvider> sessionIdProvider,
      Provider<AccessLevelProvider> accessLevelProvider,
      Provider<ScreenMapper> screenMapperProvider,
      Provider<RoadblockScreenMapper> roadblockScreenMapperProvider,
      Provider<TemplateZoneMapper> templateZoneMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider, Provider<EpisodesMapper> episodesMapperProvider,
      Provider<EpisodeMapper> episodeMapperProvider,
      Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider,
      Provider<PersonContextMapper> personContextMapperProvider,
      Provider<CompositeItemsMapper> compositeItemsMapperProvider,
      Provider<NavMapper> navMapperProvider, Provider<BrowseMapper> browseMapperProvider,
      Provider<PromoMapper> promoMapperProvider,
      Provider<PredictiveSearchMapper> predictiveSearchMapperProvider,
      Provider<SearchCompliantTermsMapper> searchCompliantTermsMapperProvider,
      Provider<LiveTvMapper> liveTvMapperProvider,
      Provider<LegacyDeeplinkResolverMapper> legacyDeeplinkResolverMapperProvider,
      Provider<PolicyMapper> policyMapperProvider, Provider<EpgMapper> epgMapperProvider,
      Provider<SeasonMapper> seasonMapperProvider, Provider<AvatarsMapper> avatarsMapperProvider,
      Provider<FavoriteShowsMapper> favoriteShowsMapperProvider,
      Provider<UniversalItemMapper> universalItemMapperProvider,
      Provider<com.zalravio.android.neutron.datasource.remote.mapper.universalitem.UniversalItemsFeedMapper> newUniversalItemsFeedMapperProvider,
      Provider<MissingEndpointUrlHandler> missingEndpointUrlHandlerProvider) {
    // Arguments are forwarded by position. Most parameter types differ, so a reordering mistake
    // here usually fails to compile rather than pairing a Provider with the wrong field.
    return new RemoteDataSourceImpl_Factory(dispatcherProvider, apiProvider, sessionIdProvider, accessLevelProvider, screenMapperProvider, roadblockScreenMapperProvider, templateZoneMapperProvider, clipsMapperProvider, episodesMapperProvider, episodeMapperProvider, universalItemsFeedMapperProvider, personContextMapperProvider, compositeItemsMapperProvider, navMapperProvider, browseMapperProvider, promoMapperProvider, predictiveSearchMapperProvider, searchCompliantTermsMapperProvider, liveTvMapperProvider, legacyDeeplinkResolverMapperProvider, policyMapperProvider, epgMapperProvider, seasonMapperProvider, avatarsMapperProvider, favoriteShowsMapperProvider, universalItemMapperProvider, newUniversalItemsFeedMapperProvider, missingEndpointUrlHandlerProvider);
  }

  /**
   * This builds the data source from dependencies that are already resolved, with no Provider
   * involved. get() also ends here, so both ways of building the object go through one constructor
   * call.
   */
  public static RemoteDataSourceImpl newInstance(CoroutineDispatcherProvider dispatcherProvider,
      API api, SessionIdProvider sessionIdProvider, AccessLevelProvider accessLevelProvider,
      ScreenMapper screenMapper, RoadblockScreenMapper roadblockScreenMapper,
      TemplateZoneMapper templateZoneMapper, ClipsMapper clipsMapper,
      EpisodesMapper episodesMapper, EpisodeMapper episodeMapper,
      UniversalItemsFeedMapper universalItemsFeedMapper, PersonContextMapper personContextMapper,
      CompositeItemsMapper compositeItemsMapper, NavMapper navMapper, BrowseMapper browseMapper,
      PromoMapper promoMapper, PredictiveSearchMapper predictiveSearchMapper,
      SearchCompliantTermsMapper searchCompliantTermsMapper, LiveTvMapper liveTvMapper,
      LegacyDeeplinkResolverMapper legacyDeeplinkResolverMapper, PolicyMapper policyMapper,
      EpgMapper epgMapper, SeasonMapper seasonMapper, AvatarsMapper avatarsMapper,
      FavoriteShowsMapper favoriteShowsMapper, UniversalItemMapper universalItemMapper,
      com.zalravio.android.neutron.datasource.remote.mapper.universalitem.UniversalItemsFeedMapper newUniversalItemsFeedMapper,
      MissingEndpointUrlHandler missingEndpointUrlHandler) {
    // This is the only place in the class that calls the RemoteDataSourceImpl constructor. Any
    // change to that constructor's parameters needs a matching change here, and then in get(),
    // create, the constructor and the fields.
    return new RemoteDataSourceImpl(dispatcherProvider, api, sessionIdProvider, accessLevelProvider, screenMapper, roadblockScreenMapper, templateZoneMapper, clipsMapper, episodesMapper, episodeMapper, universalItemsFeedMapper, personContextMapper, compositeItemsMapper, navMapper, browseMapper, promoMapper, predictiveSearchMapper, searchCompliantTermsMapper, liveTvMapper, legacyDeeplinkResolverMapper, policyMapper, epgMapper, seasonMapper, avatarsMapper, favoriteShowsMapper, universalItemMapper, newUniversalItemsFeedMapper, missingEndpointUrlHandler);
  }
}
