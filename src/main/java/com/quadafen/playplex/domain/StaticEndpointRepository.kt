/*
 * RxJava contract for the content endpoints: each method takes an endpoint string and returns a
 * Single that emits one parsed model or fails. A Single cannot emit null, so every result type
 * here is non-null, and an implementation must turn a missing value into a concrete one or an
 * error.
 */
package com.quadafen.playplex.domain

import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ContinueWatchingItem
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.LegacyDeeplinkResolverItem
import com.quadafen.playplex.domain.model.LiveTVItem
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
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.main.model.CoreModel

import io.reactivex.Single

interface StaticEndpointRepository {

    fun getCompositeItems(endpoint: String): Single<List<CoreModel>>

    fun getRoadblockScreen(endpoint: String): Single<RoadblockScreen>

    /**
     * cached defaults to true; Kotlin overrides inherit this default, so calls through the
     * implementation type get it as well.
     */
    fun getUniversalItemsFeed(endpoint: String, cached: Boolean = true): Single<UniversalItemsFeed<CoreModel>>

    fun getScreen(endpoint: String): Single<Screen>

    fun getScreenWithAbTest(endpoint: String): Single<ScreenWithAbTest>

    /**
     * Same true default as above, but returns the non-generic feed from the universalitem package.
     */
    fun getNewUniversalItemsFeed(endpoint: String, cached: Boolean = true): Single<com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed>

    fun getNewUniversalItem(endpoint: String): Single<UniversalItem>

    /**
     * Because the result is non-null, an implementation must map a screen without a test to some
     * AbTest value instead of emitting nothing.
     */
    fun getAbTestOfScreen(endpoint: String): Single<AbTest>

    fun getSeasons(endpoint: String): Single<List<Season>>

    fun getEpisode(endpoint: String): Single<Episode>

    fun getEpisodes(endpoint: String): Single<UniversalItemsFeed<Episode>>

    fun getClips(endpoint: String): Single<UniversalItemsFeed<Clip>>

    fun getFavoriteShows(endpoint: String): Single<List<Show>>

    fun getDeeplinkResolverItem(endpoint: String): Single<LegacyDeeplinkResolverItem>

    /**
     * Emits a plain String where RemoteDataSource returns an Mgid.
     */
    fun addSearchAndSelectedItem(endpoint: String, mgid: String): Single<String>

    fun getSingleContent(endpoint: String): Single<CoreModel>

    fun getPersonContext(endpoint: String): Single<UniversalItemsFeed<PersonContext>>

    fun getAvatars(endpoint: String): Single<List<Image>>

    fun getPolicy(endpoint: String): Single<Policy>

    fun getLiveTvItem(endpoint: String): Single<LiveTVItem>

    fun getPromotedContent(endpoint: String): Single<Promo>

    fun getTemplateZone(endpoint: String): Single<TemplateZone>

    fun getPromoListItem(endpoint: String): Single<Promo>

    /**
     * Named getEpg here; the EPG items arrive as a plain list.
     */
    fun getEpg(endpoint: String): Single<List<EpgItem>>

    fun getSingleContinueWatchingContent(endpoint: String): Single<ContinueWatchingItem>
}
