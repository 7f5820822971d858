/*
 * Declares the Retrofit service for remote content. Each method takes the full endpoint as an @Url
 * argument, so the caller chooses path and query, and Retrofit resolves it against its base URL
 * when relative and parses the response into the listed model type. All calls are suspend
 * functions, so HTTP and network failures surface as exceptions at the call site. GETs fetch
 * screens, feeds, items, search, navigation and EPG data, and three POSTs send a body. Methods
 * marked @DoNotCache are routed by ApiCacheProxy to its uncached instance.
 */
package com.zalravio.android.neutron.datasource.remote.network

import com.zalravio.android.neutron.datasource.remote.model.BrowseAPI
import com.zalravio.android.neutron.datasource.remote.model.ContentIdAPI
import com.zalravio.android.neutron.datasource.remote.model.EpgEnvelopeApi
import com.zalravio.android.neutron.datasource.remote.model.EpisodeEnvelopeAPI
import com.zalravio.android.neutron.datasource.remote.model.LegacyDeeplinkItemAPI
import com.zalravio.android.neutron.datasource.remote.model.LiveTvListFeedAPI
import com.zalravio.android.neutron.datasource.remote.model.NavAPI
import com.zalravio.android.neutron.datasource.remote.model.PolicyModelAPI
import com.zalravio.android.neutron.datasource.remote.model.PredictiveSearchAPI
import com.zalravio.android.neutron.datasource.remote.model.RoadblockScreenAPI
import com.zalravio.android.neutron.datasource.remote.model.ScreenFeedAPI
import com.zalravio.android.neutron.datasource.remote.model.SearchCompliantTermsApi
import com.zalravio.android.neutron.datasource.remote.model.TemplateZoneFeedApi
import com.zalravio.android.neutron.datasource.remote.model.universalitem.SingleUniversalItemEnvelopeAPI
import com.zalravio.android.neutron.datasource.remote.model.universalitem.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.AbTestNotifications
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Query parameter names shared by getScreen and getRoadblockScreen.
 */
private const val QUERY_ACCESS_LEVEL = "accessLevel"
private const val QUERY_SESSION_ID = "sessionId"

interface API {
    @GET
    suspend fun getScreen(
        @Url endpoint: String,
        @Query(QUERY_SESSION_ID) sessionId: String,
        @Query(QUERY_ACCESS_LEVEL) accessLevel: String
    ): ScreenFeedAPI

    /**
     * Sends the same session parameter as getScreen but no accessLevel, and parses the response as
     * a roadblock screen.
     */
    @GET
    suspend fun getRoadblockScreen(
        @Url endpoint: String,
        @Query(QUERY_SESSION_ID) sessionId: String
    ): RoadblockScreenAPI

    /**
     * Same request as getUniversalItemsFeed; only the annotation differs, and that makes
     * ApiCacheProxy send this call to the uncached instance.
     */
    @GET
    @DoNotCache
    suspend fun getUniversalItemsFeedNoCached(@Url endpoint: String): UniversalItemsEnvelopeAPI

    @GET
    suspend fun getUniversalItemsFeed(@Url endpoint: String): UniversalItemsEnvelopeAPI

    @GET
    suspend fun getUniversalItem(@Url endpoint: String): SingleUniversalItemEnvelopeAPI

    @GET
    suspend fun getEpisode(@Url endpoint: String): EpisodeEnvelopeAPI

    @GET
    suspend fun getPolicy(@Url endpoint: String): PolicyModelAPI

    @GET
    suspend fun getLiveTvFeed(@Url endpoint: String): LiveTvListFeedAPI

    @GET
    suspend fun getEpg(@Url endpoint: String): EpgEnvelopeApi

    @GET
    suspend fun getPredictiveSearchItems(@Url endpoint: String): PredictiveSearchAPI

    @GET
    suspend fun getSearchCompliantTermsItems(@Url endpoint: String): SearchCompliantTermsApi

    @GET
    suspend fun getNavAPI(@Url endpoint: String): NavAPI

    @GET
    suspend fun getBrowse(@Url endpoint: String): BrowseAPI

    @GET
    suspend fun getDeeplinkItem(@Url endpoint: String): LegacyDeeplinkItemAPI

    @GET
    suspend fun getTemplateZoneList(@Url endpoint: String): TemplateZoneFeedApi

    /**
     * Sends the content id as the request body through the configured converter and parses the
     * same type back from the response.
     */
    @POST
    suspend fun addFavoriteContent(
        @Url endpoint: String,
        @Body contentId: ContentIdAPI
    ): ContentIdAPI

    /**
     * Has the same request shape as addFavoriteContent; only the endpoint the caller passes
     * differs.
     */
    @POST
    suspend fun addSearchAndSelectedItem(
        @Url endpoint: String,
        @Body contentId: ContentIdAPI
    ): ContentIdAPI

    /**
     * Declares no result, so no response model is parsed; the caller sees only success or a thrown
     * exception.
     */
    @POST
    suspend fun postAbTestNotifications(
        @Url endpoint: String,
        @Body abTestNotifications: AbTestNotifications
    )
}
