/*
 * Adapts suspend repositories to the RxJava Single contract of StaticEndpointRepository. Every
 * override wraps one repository call in rxSingleForDatasource on dispatcherProvider.io(). The call
 * therefore runs on that dispatcher only when the Single is subscribed, and runs again for each
 * new subscription. A DataSourceException thrown by a repository is unwrapped there, so
 * subscribers see its error.cause rather than the wrapper. Overrides differ only in which of the
 * eleven repositories they route to and in small result mappings, such as the AbTest.NONE fallback
 * and the Mgid round trip.
 */
package com.quadafen.playplex.domain

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ContinueWatchingItem
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.LegacyDeeplinkResolverItem
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Mgid
import com.quadafen.playplex.domain.model.PersonContext
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.RoadblockScreen
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.ScreenWithAbTest
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.Show
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.domain.model.error.DataSourceException
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.ContentRepository
import com.quadafen.playplex.domain.repository.EnhancedSearchRepository
import com.quadafen.playplex.domain.repository.EpgRepository
import com.quadafen.playplex.domain.repository.LegacyDeeplinkRepository
import com.quadafen.playplex.domain.repository.LiveTvRepository
import com.quadafen.playplex.domain.repository.NogginProfileRepository
import com.quadafen.playplex.domain.repository.PolicyRepository
import com.quadafen.playplex.domain.repository.PromoRepository
import com.quadafen.playplex.domain.repository.PropertyDetailsRepository
import com.quadafen.playplex.domain.repository.ScreenRepository
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Holds only constructor-injected vals, so an instance keeps no state between calls;
 * DomainSingletonModule binds it as the StaticEndpointRepository.
 */
class StaticEndpointRepositoryImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val screenRepository: ScreenRepository,
    private val propertyDetailsRepository: PropertyDetailsRepository,
    private val policyRepository: PolicyRepository,
    private val nogginProfileRepository: NogginProfileRepository,
    private val enhancedSearchRepository: EnhancedSearchRepository,
    private val legacyDeeplinkRepository: LegacyDeeplinkRepository,
    private val epgRepository: EpgRepository,
    private val liveTvRepository: LiveTvRepository,
    private val contentRepository: ContentRepository,
    private val promoRepository: PromoRepository,
    private val universalItemRepository: UniversalItemRepository
) : StaticEndpointRepository {

    /**
     * The overrides below share this shape; only the delegate and any mapping of its result
     * change.
     */
    override fun getScreen(endpoint: String): Single<Screen> =
        rxSingleForDatasource(dispatcherProvider.io()) { screenRepository.getScreen(endpoint) }

    override fun getScreenWithAbTest(endpoint: String): Single<ScreenWithAbTest> =
        rxSingleForDatasource(dispatcherProvider.io()) { screenRepository.getScreenWithAbTest(endpoint) }

    /**
     * A null from the repository becomes AbTest.NONE because a Single cannot emit null, so a
     * screen with no test emits NONE instead of failing.
     */
    override fun getAbTestOfScreen(endpoint: String): Single<AbTest> =
        rxSingleForDatasource(dispatcherProvider.io()) { screenRepository.getAbTestForScreen(endpoint) ?: AbTest.NONE }

    override fun getRoadblockScreen(endpoint: String): Single<RoadblockScreen> =
        rxSingleForDatasource(dispatcherProvider.io()) { screenRepository.getRoadblockScreen(endpoint) }

    override fun getSingleContinueWatchingContent(endpoint: String): Single<ContinueWatchingItem> =
        rxSingleForDatasource(dispatcherProvider.io()) {
            // Routed to the property details repository, like seasons and person context.
            propertyDetailsRepository.getSingleContinueWatchingContent(
                endpoint
            )
        }

    override fun getSeasons(endpoint: String): Single<List<Season>> =
        rxSingleForDatasource(dispatcherProvider.io()) { propertyDetailsRepository.getSeasons(endpoint) }

    override fun getPersonContext(endpoint: String): Single<UniversalItemsFeed<PersonContext>> =
        rxSingleForDatasource(dispatcherProvider.io()) {
            propertyDetailsRepository.getPersonsContext(
                endpoint
            )
        }

    override fun getPolicy(endpoint: String): Single<Policy> =
        rxSingleForDatasource(dispatcherProvider.io()) { policyRepository.getPolicy(endpoint) }

    override fun getAvatars(endpoint: String): Single<List<Image>> =
        rxSingleForDatasource(dispatcherProvider.io()) { nogginProfileRepository.getAvatars(endpoint) }

    override fun getFavoriteShows(endpoint: String): Single<List<Show>> =
        rxSingleForDatasource(dispatcherProvider.io()) {
            nogginProfileRepository.getFavoriteShows(
                endpoint
            )
        }

    /**
     * The raw string is wrapped in Mgid for the repository, and the returned Mgid is unwrapped
     * through value, so callers deal only in strings.
     */
    override fun addSearchAndSelectedItem(endpoint: String, mgid: String): Single<String> =
        rxSingleForDatasource(dispatcherProvider.io()) {
            enhancedSearchRepository.addSearchAndSelectedItem(
                endpoint,
                Mgid(mgid)
            ).value
        }

    override fun getDeeplinkResolverItem(endpoint: String): Single<LegacyDeeplinkResolverItem> =
    rxSingleForDatasource(dispatcherProvider.io()) {
        legacyDeeplinkRepository.getDeeplinkResolverItem(
            endpoint
        )
    }


    override fun getEpg(endpoint: String): Single<List<EpgItem>> =
        rxSingleForDatasource(dispatcherProvider.io()) { epgRepository.getEpgItems(endpoint) }

    override fun getLiveTvItem(endpoint: String): Single<LiveTVItem> =
        rxSingleForDatasource(dispatcherProvider.io()) { liveTvRepository.getLiveTvItem(endpoint) }

    /**
     * cached is forwarded unchanged; when a caller omits it, the interface default makes it true.
     */
    override fun getUniversalItemsFeed(endpoint: String, cached: Boolean): Single<UniversalItemsFeed<CoreModel>> =
        rxSingleForDatasource(dispatcherProvider.io()) {
            contentRepository.getUniversalItemsFeed(
                endpoint,
                cached
            )
        }

    override fun getCompositeItems(endpoint: String): Single<List<CoreModel>> =
        rxSingleForDatasource(dispatcherProvider.io()) { contentRepository.getCompositeItems(endpoint) }

    /**
     * The content repository serves the generic CoreModel, Episode and Clip feeds; the
     * universalitem types come from universalItemRepository further down.
     */
    override fun getEpisodes(endpoint: String): Single<UniversalItemsFeed<Episode>> =
        rxSingleForDatasource(dispatcherProvider.io()) { contentRepository.getEpisodes(endpoint) }

    override fun getClips(endpoint: String): Single<UniversalItemsFeed<Clip>> =
        rxSingleForDatasource(dispatcherProvider.io()) { contentRepository.getClips(endpoint) }

    override fun getSingleContent(endpoint: String): Single<CoreModel> =
        rxSingleForDatasource(dispatcherProvider.io()) { contentRepository.getSingleContent(endpoint) }

    override fun getEpisode(endpoint: String): Single<Episode> =
        rxSingleForDatasource(dispatcherProvider.io()) { contentRepository.getEpisode(endpoint) }

    /**
     * The promo repository backs getPromotedContent, getTemplateZone and getPromoListItem;
     * getTemplateZone calls its getTemplateZonePromo.
     */
    override fun getPromotedContent(endpoint: String): Single<Promo> =
        rxSingleForDatasource(dispatcherProvider.io()) { promoRepository.getPromotedContent(endpoint) }

    override fun getTemplateZone(endpoint: String): Single<TemplateZone> =
        rxSingleForDatasource(dispatcherProvider.io()) { promoRepository.getTemplateZonePromo(endpoint) }

    override fun getPromoListItem(endpoint: String): Single<Promo> =
        rxSingleForDatasource(dispatcherProvider.io()) { promoRepository.getPromoListItem(endpoint) }

    /**
     * The getNew methods route to universalItemRepository and return universalitem package types,
     * not the generic feed of getUniversalItemsFeed.
     */
    override fun getNewUniversalItem(endpoint: String): Single<UniversalItem> =
        rxSingleForDatasource(dispatcherProvider.io()) { universalItemRepository.getUniversalItem(endpoint) }

    override fun getNewUniversalItemsFeed(endpoint: String, cached: Boolean): Single<com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed> =
        rxSingleForDatasource(dispatcherProvider.io()) {
            universalItemRepository.getUniversalItemsFeed(
                endpoint,
                cached
            )
        }
}

/**
 * Runs dataSourceOperation inside rxSingle on the given context and turns a DataSourceException
 * into its error.cause. T : Any keeps the block's result non-null, as a Single requires. The block
 * is crossinline because it is invoked inside rxSingle's lambda, where a non-local return is not
 * allowed.
 */
internal inline fun <T : Any> rxSingleForDatasource(
    context: CoroutineContext,
    crossinline dataSourceOperation: suspend () -> T
): Single<T> =
    rxSingle(context) {
        try {
            // Suspends until the repository call returns; disposing the subscription cancels this
            // coroutine.
            dataSourceOperation()
        } catch (ex: DataSourceException) {
            // Rethrowing the cause makes it the Single's onError value; any other exception passes
            // through unchanged.
            throw ex.error.cause
        }
    }

/**
 * Completable counterpart of rxSingleForDatasource for operations that return Unit, with the same
 * unwrapping of DataSourceException.
 */
internal inline fun rxCompletableForDatasource(
    context: CoroutineContext,
    crossinline dataSourceOperation: suspend () -> Unit
): Completable =
    rxCompletable(context) {
        try {
            dataSourceOperation()
        } catch (ex: DataSourceException) {
            throw ex.error.cause
        }
    }

/**
 * Flow counterpart: converts the flow to an Observable running on context. The catch operator sees
 * only upstream exceptions, so errors raised by downstream collectors are not intercepted here.
 */
internal fun <T : Any> Flow<T>.asObservableForDataSource(context: CoroutineContext): Observable<T> {
    // Unlike the helpers above, the cause is thrown from a catch operator on the flow before it
    // is adapted to an Observable.
    return this.catch { exception ->
        if (exception is DataSourceException) throw exception.error.cause
        // Any other exception is rethrown as is, so the Observable still ends with an error
        // instead of completing normally.
        throw exception
    }.asObservable(context)
}
