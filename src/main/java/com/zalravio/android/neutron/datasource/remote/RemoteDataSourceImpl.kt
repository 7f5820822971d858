/*
 * Fetches remote content for the domain layer and turns it into domain models. Every public method
 * checks its endpoint with requireNotEmpty, makes one call on api, and, for reads, passes the raw
 * response to one of the injected mappers. Most methods run inside withContext on the IO
 * dispatcher, so callers get the mapped result without blocking their own thread. Only the screen
 * and roadblock requests send session data, which is read fresh from the providers on each call.
 * Many methods share the same feed request and differ only in the mapper that reads the response.
 */
package com.zalravio.android.neutron.datasource.remote

import com.zalravio.android.neutron.datasource.remote.mapper.AvatarsMapper
import com.zalravio.android.neutron.datasource.remote.mapper.BrowseMapper
import com.zalravio.android.neutron.datasource.remote.mapper.ClipsMapper
import com.zalravio.android.neutron.datasource.remote.mapper.CompositeItemsMapper
import com.zalravio.android.neutron.datasource.remote.mapper.EpgMapper
import com.zalravio.android.neutron.datasource.remote.mapper.EpisodeMapper
import com.zalravio.android.neutron.datasource.remote.mapper.EpisodesMapper
import com.zalravio.android.neutron.datasource.remote.mapper.FavoriteShowsMapper
import com.zalravio.android.neutron.datasource.remote.mapper.LegacyDeeplinkResolverMapper
import com.zalravio.android.neutron.datasource.remote.mapper.LiveTvMapper
import com.zalravio.android.neutron.datasource.remote.mapper.NavMapper
import com.zalravio.android.neutron.datasource.remote.mapper.PersonContextMapper
import com.zalravio.android.neutron.datasource.remote.mapper.PolicyMapper
import com.zalravio.android.neutron.datasource.remote.mapper.PredictiveSearchMapper
import com.zalravio.android.neutron.datasource.remote.mapper.PromoMapper
import com.zalravio.android.neutron.datasource.remote.mapper.RoadblockScreenMapper
import com.zalravio.android.neutron.datasource.remote.mapper.ScreenMapper
import com.zalravio.android.neutron.datasource.remote.mapper.SearchCompliantTermsMapper
import com.zalravio.android.neutron.datasource.remote.mapper.SeasonMapper
import com.zalravio.android.neutron.datasource.remote.mapper.TemplateZoneMapper
import com.zalravio.android.neutron.datasource.remote.mapper.UniversalItemsFeedMapper
import com.zalravio.android.neutron.datasource.remote.mapper.universalitem.UniversalItemMapper
import com.zalravio.android.neutron.datasource.remote.model.ContentIdAPI
import com.zalravio.android.neutron.datasource.remote.network.API
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.MissingEndpointUrlHandler
import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.config.AccessLevelProvider
import com.quadafen.playplex.domain.config.SessionIdProvider
import com.quadafen.playplex.domain.model.AbTestNotifications
import com.quadafen.playplex.domain.model.Browse
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ContinueWatchingItem
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.LegacyDeeplinkResolverItem
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Mgid
import com.quadafen.playplex.domain.model.NavEntry
import com.quadafen.playplex.domain.model.PersonContext
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.RoadblockScreen
import com.quadafen.playplex.domain.model.ScreenWithAbTest
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.Show
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

/**
 * One shared instance, built through injection with an API client, session and access-level
 * providers, one mapper per kind of response, and a handler for empty endpoints; the class keeps
 * no mutable state of its own.
 */
@Singleton
class RemoteDataSourceImpl @Inject internal constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val api: API,
    private val sessionIdProvider: SessionIdProvider,
    private val accessLevelProvider: AccessLevelProvider,
    private val screenMapper: ScreenMapper,
    private val roadblockScreenMapper: RoadblockScreenMapper,
    private val templateZoneMapper: TemplateZoneMapper,
    private val clipsMapper: ClipsMapper,
    private val episodesMapper: EpisodesMapper,
    private val episodeMapper: EpisodeMapper,
    private val universalItemsFeedMapper: UniversalItemsFeedMapper,
    private val personContextMapper: PersonContextMapper,
    private val compositeItemsMapper: CompositeItemsMapper,
    private val navMapper: NavMapper,
    private val browseMapper: BrowseMapper,
    private val promoMapper: PromoMapper,
    private val predictiveSearchMapper: PredictiveSearchMapper,
    private val searchCompliantTermsMapper: SearchCompliantTermsMapper,
    private val liveTvMapper: LiveTvMapper,
    private val legacyDeeplinkResolverMapper: LegacyDeeplinkResolverMapper,
    private val policyMapper: PolicyMapper,
    private val epgMapper: EpgMapper,
    private val seasonMapper: SeasonMapper,
    private val avatarsMapper: AvatarsMapper,
    private val favoriteShowsMapper: FavoriteShowsMapper,
    private val universalItemMapper: UniversalItemMapper,
    private val newUniversalItemsFeedMapper: com.zalravio.android.neutron.datasource.remote.mapper.universalitem.UniversalItemsFeedMapper,
    private val missingEndpointUrlHandler: MissingEndpointUrlHandler,
) : RemoteDataSource {

    // These custom getters hold no cached value, so each request reads the provider's current
    // session id and access level at the moment of the call.
    private val sessionId: String get() = sessionIdProvider.getSessionId()
    private val accessLevel: String get() = accessLevelProvider.getAccessLevel()

    // Screen requests are the only ones that send both session id and access level; the mapper
    // builds the screen together with its A/B test data.
    override suspend fun getScreenWithAbTest(endpoint: String): ScreenWithAbTest = withContext(dispatcherProvider.io()) {
        val response = api.getScreen(endpoint.requireNotEmpty(), sessionId, accessLevel)
        screenMapper.map(response)
    }

    // Sends the session id without the access level, unlike getScreenWithAbTest.
    override suspend fun getRoadblockScreen(endpoint: String): RoadblockScreen = withContext(dispatcherProvider.io()) {
        val response = api.getRoadblockScreen(endpoint.requireNotEmpty(), sessionId)
        roadblockScreenMapper.map(response)
    }

    // The response is reduced to plain strings by the mapper, so callers get a list of suggestion
    // texts rather than content models.
    override suspend fun getPredictiveSearchItems(endpoint: String): List<String> = withContext(dispatcherProvider.io()) {
        val response = api.getPredictiveSearchItems(endpoint.requireNotEmpty())
        predictiveSearchMapper.map(response)
    }

    override suspend fun getSearchCompliantTermsItems(endpoint: String): List<String> = withContext(dispatcherProvider.io()) {
        val response = api.getSearchCompliantTermsItems(endpoint.requireNotEmpty())
        searchCompliantTermsMapper.map(response)
    }

    // Both this method and getSingleContinueWatchingContent request the same single universal
    // item; only the compositeItemsMapper method differs, giving a CoreModel here and a
    // ContinueWatchingItem below.
    override suspend fun getSingleContent(endpoint: String): CoreModel = withContext(dispatcherProvider.io()) {
        val response = api.getUniversalItem(endpoint.requireNotEmpty())
        compositeItemsMapper.mapSingle(response)
    }

    override suspend fun getSingleContinueWatchingContent(endpoint: String): ContinueWatchingItem =
        withContext(dispatcherProvider.io()) {
            val response = api.getUniversalItem(endpoint.requireNotEmpty())
            compositeItemsMapper.mapSingleContinueWatching(response)
        }

    override suspend fun getEpisode(endpoint: String): Episode = withContext(dispatcherProvider.io()) {
        val response = api.getEpisode(endpoint.requireNotEmpty())
        episodeMapper.mapSingle(response)
    }

    // Reads a whole feed response, and compositeItemsMapper picks out the promoted item from it.
    override suspend fun getPromotedContent(endpoint: String): Promo = withContext(dispatcherProvider.io()) {
        val response = api.getUniversalItemsFeed(endpoint.requireNotEmpty())
        compositeItemsMapper.mapPromotedContent(response)
    }

    override suspend fun getPromoListItem(endpoint: String): Promo = withContext(dispatcherProvider.io()) {
        val response = api.getUniversalItemsFeed(endpoint.requireNotEmpty())
        // The safe call passes null to mapItem when the response has no data or no
        // editorialItemsPromo, and mapPromoFromData then receives the whole data block together
        // with that mapped model, which may be null.
        val model = compositeItemsMapper.mapItem(response.data?.editorialItemsPromo)
        promoMapper.mapPromoFromData(response.data, model)
    }

    override suspend fun getLiveTvItem(endpoint: String): LiveTVItem = withContext(dispatcherProvider.io()) {
        val response = api.getLiveTvFeed(endpoint.requireNotEmpty())
        liveTvMapper.mapFeed(response)
    }

    override suspend fun getEpgItems(endpoint: String): List<EpgItem> = withContext(dispatcherProvider.io()) {
        val response = api.getEpg(endpoint.requireNotEmpty())
        epgMapper.map(response)
    }

    // Uses the cached feed request and maps every item to a CoreModel list, with no feed wrapper
    // around it.
    override suspend fun getCompositeItems(endpoint: String): List<CoreModel> = withContext(dispatcherProvider.io()) {
        val response = api.getUniversalItemsFeed(endpoint.requireNotEmpty())
        compositeItemsMapper.map(response)
    }

    // Older feed overload returning UniversalItemsFeed<CoreModel>; the caller chooses between the
    // cached and uncached request.
    override suspend fun getUniversalItemsFeed(
        endpoint: String,
        cached: Boolean,
    ): UniversalItemsFeed<CoreModel> =
        withContext(dispatcherProvider.io()) {
            // The result is discarded because requireNotEmpty returns the same string; the call is
            // there only to report and throw on an empty endpoint before either request branch
            // runs.
            endpoint.requireNotEmpty()
            // cached = false selects getUniversalItemsFeedNoCached and true selects
            // getUniversalItemsFeed; both responses go through the same mapper.
            val response = if (!cached) {
                api.getUniversalItemsFeedNoCached(endpoint)
            } else {
                api.getUniversalItemsFeed(endpoint)
            }
            universalItemsFeedMapper.map(response)
        }

    // The episodes, clips, seasons, avatars, favorite shows and persons-context methods all issue
    // this same feed request; only the mapper changes, so each depends on its mapper accepting the
    // shared response shape.
    override suspend fun getEpisodesFeed(endpoint: String): UniversalItemsFeed<Episode> =
        withContext(dispatcherProvider.io()) {
            val response = api.getUniversalItemsFeed(endpoint.requireNotEmpty())
            episodesMapper.map(response)
        }

    override suspend fun getClipsFeed(endpoint: String): UniversalItemsFeed<Clip> = withContext(dispatcherProvider.io()) {
        val response = api.getUniversalItemsFeed(endpoint.requireNotEmpty())
        clipsMapper.map(response)
    }

    override suspend fun getSeasons(endpoint: String): List<Season> = withContext(dispatcherProvider.io()) {
        val response = api.getUniversalItemsFeed(endpoint.requireNotEmpty())
        seasonMapper.map(response)
    }

    // Policy, template zone, browse and nav requests each use their own API method and a dedicated
    // mapper.
    override suspend fun getPolicy(endpoint: String): Policy = withContext(dispatcherProvider.io()) {
        val response = api.getPolicy(endpoint.requireNotEmpty())
        policyMapper.map(response)
    }

    override suspend fun getTemplateZonePromo(endpoint: String): TemplateZone = withContext(dispatcherProvider.io()) {
        val response = api.getTemplateZoneList(endpoint.requireNotEmpty())
        templateZoneMapper.map(response)
    }

    override suspend fun getAvatars(endpoint: String): List<Image> = withContext(dispatcherProvider.io()) {
        val response = api.getUniversalItemsFeed(endpoint.requireNotEmpty())
        avatarsMapper.map(response)
    }

    override suspend fun getFavoriteShows(endpoint: String): List<Show> = withContext(dispatcherProvider.io()) {
        val response = api.getUniversalItemsFeed(endpoint.requireNotEmpty())
        favoriteShowsMapper.map(response)
    }

    override suspend fun getBrowse(endpoint: String): Browse = withContext(dispatcherProvider.io()) {
        val response = api.getBrowse(endpoint.requireNotEmpty())
        browseMapper.map(response)
    }

    override suspend fun getNavEntries(endpoint: String): List<NavEntry> = withContext(dispatcherProvider.io()) {
        val response = api.getNavAPI(endpoint.requireNotEmpty())
        navMapper.map(response)
    }

    override suspend fun getPersonsContext(
        endpoint: String
    ): UniversalItemsFeed<PersonContext> = withContext(dispatcherProvider.io()) {
        val response = api.getUniversalItemsFeed(endpoint.requireNotEmpty())
        personContextMapper.map(response)
    }

    // Wraps the mgid string in ContentIdAPI as the request body and returns the contentId from the
    // response as an Mgid, so the caller gets the identifier the server sent back.
    override suspend fun addSearchAndSelectedItem(endpoint: String, mgid: String): Mgid {
        val response = api.addSearchAndSelectedItem(endpoint.requireNotEmpty(), ContentIdAPI(mgid))
        return Mgid(response.contentId)
    }

    // Same request and response handling as addSearchAndSelectedItem, but sent through
    // addFavoriteContent.
    override suspend fun addToWatchlist(endpoint: String, mgid: String): Mgid {
        val response = api.addFavoriteContent(endpoint.requireNotEmpty(), ContentIdAPI(mgid))
        return Mgid(response.contentId)
    }

    // Resolves a deeplink by fetching the item behind the endpoint and mapping it to a
    // LegacyDeeplinkResolverItem.
    override suspend fun getDeeplinkResolverItem(endpoint: String): LegacyDeeplinkResolverItem = withContext(dispatcherProvider.io()) {
        val response = api.getDeeplinkItem(endpoint.requireNotEmpty())
        legacyDeeplinkResolverMapper.map(response)
    }

    // Posts the notifications object as given; the explicit Unit return type makes the withContext
    // block's value match the declared result, whatever the API call itself returns.
    override suspend fun postAbTestNotifications(endpoint: String, abTestNotifications: AbTestNotifications): Unit = withContext(
        dispatcherProvider.io()
    ) {
        api.postAbTestNotifications(endpoint.requireNotEmpty(), abTestNotifications)
    }

    // Uses the same request as getSingleContent but maps with universalItemMapper into the
    // UniversalItem model instead of a CoreModel.
    override suspend fun getUniversalItem(endpoint: String): UniversalItem = withContext(dispatcherProvider.io()) {
        val response = api.getUniversalItem(endpoint.requireNotEmpty())
        universalItemMapper.map(response)
    }

    // Overload that returns the fully qualified universalitem.UniversalItemsFeed; it always uses
    // the uncached request, unlike the older overload where the caller decides.
    override suspend fun getUniversalItemsFeed(endpoint: String): com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed =
        withContext(dispatcherProvider.io()) {
            val response = api.getUniversalItemsFeedNoCached(endpoint.requireNotEmpty())
            newUniversalItemsFeedMapper.map(response)
        }

    // Cached counterpart of the overload above: same newUniversalItemsFeedMapper, but the response
    // comes from getUniversalItemsFeed.
    override suspend fun getCachedUniversalItemsFeed(endpoint: String): com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed =
        withContext(dispatcherProvider.io()) {
            val response = api.getUniversalItemsFeed(endpoint.requireNotEmpty())
            newUniversalItemsFeedMapper.map(response)
        }

    // Guard on every endpoint argument: returns the string itself so it can be used inline in the
    // API call, and stops the request when the string has length zero.
    private fun String.requireNotEmpty(): String {
        // Only a zero-length string fails; a blank value such as a single space is not empty and
        // is passed on to the API unchanged.
        if (isEmpty()) {
            val error = IllegalArgumentException("Empty endpoint url value")
            // The handler is called before the throw, so an empty endpoint is reported even if a
            // caller catches the IllegalArgumentException; the same exception object is then
            // thrown, and in the suspend methods it leaves withContext before any request is made.
            missingEndpointUrlHandler.handle(error)
            throw error
        }
        return this
    }
}
