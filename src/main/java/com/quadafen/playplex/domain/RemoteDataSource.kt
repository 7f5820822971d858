/*
 * Declares the suspend calls that fetch and parse remote content, each keyed by an endpoint
 * string. Results are domain models such as screens, feeds, seasons, episodes, promos, policy,
 * live TV and search data. Two feed types coexist: the non-generic one from the universalitem
 * package, and the generic UniversalItemsFeed<T> written with its full package name. As a result,
 * overloads with the same name can return different types.
 */
package com.quadafen.playplex.domain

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
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed
import com.quadafen.playplex.domain.watchlist.data.RemoteWatchlistDataSource
import com.quadafen.playplex.main.model.CoreModel

/**
 * Extends RemoteWatchlistDataSource, so an implementation must also provide its watchlist calls.
 */
interface RemoteDataSource : RemoteWatchlistDataSource {

    suspend fun getUniversalItem(endpoint: String): UniversalItem

    suspend fun getUniversalItemsFeed(endpoint: String): UniversalItemsFeed

    /**
     * Same argument and result type as getUniversalItemsFeed above; the two are told apart by
     * method name, not by the flag the generic overload takes.
     */
    suspend fun getCachedUniversalItemsFeed(endpoint: String): UniversalItemsFeed

    suspend fun getScreenWithAbTest(endpoint: String): ScreenWithAbTest

    /**
     * Differs from the one-argument overload only by the cached flag, yet returns the generic feed
     * of CoreModel, not the universalitem feed.
     */
    suspend fun getUniversalItemsFeed(endpoint: String, cached: Boolean): com.quadafen.playplex.domain.model.UniversalItemsFeed<CoreModel>

    suspend fun getRoadblockScreen(endpoint: String): RoadblockScreen

    suspend fun getSeasons(endpoint: String): List<Season>

    suspend fun getEpisode(endpoint: String): Episode

    /**
     * Episodes and clips come as generic feeds, while seasons come as a plain list.
     */
    suspend fun getEpisodesFeed(endpoint: String): com.quadafen.playplex.domain.model.UniversalItemsFeed<Episode>

    suspend fun getClipsFeed(endpoint: String): com.quadafen.playplex.domain.model.UniversalItemsFeed<Clip>

    suspend fun getFavoriteShows(endpoint: String): List<Show>

    suspend fun getBrowse(endpoint: String): Browse

    suspend fun getNavEntries(endpoint: String): List<NavEntry>

    suspend fun getEpgItems(endpoint: String): List<EpgItem>

    suspend fun getDeeplinkResolverItem(endpoint: String): LegacyDeeplinkResolverItem

    /**
     * Takes the mgid as a raw string but returns it wrapped as an Mgid.
     */
    suspend fun addSearchAndSelectedItem(endpoint: String, mgid: String): Mgid

    suspend fun getSingleContent(endpoint: String): CoreModel

    suspend fun getSearchCompliantTermsItems(endpoint: String): List<String>

    suspend fun getPredictiveSearchItems(endpoint: String): List<String>

    suspend fun getPersonsContext(endpoint: String): com.quadafen.playplex.domain.model.UniversalItemsFeed<PersonContext>

    suspend fun getAvatars(endpoint: String): List<Image>

    suspend fun getPolicy(endpoint: String): Policy

    suspend fun getLiveTvItem(endpoint: String): LiveTVItem

    suspend fun getCompositeItems(endpoint: String): List<CoreModel>

    suspend fun getPromotedContent(endpoint: String): Promo

    suspend fun getTemplateZonePromo(endpoint: String): TemplateZone

    suspend fun getPromoListItem(endpoint: String): Promo

    /**
     * The only call declared here whose result may be null.
     */
    suspend fun getSingleContinueWatchingContent(endpoint: String): ContinueWatchingItem?

    suspend fun postAbTestNotifications(endpoint: String, abTestNotifications: AbTestNotifications)
}
