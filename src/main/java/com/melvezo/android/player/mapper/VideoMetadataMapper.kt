/*
 * Builds the player-events VideoMetadata for one prepared playback from the content item's
 * response, the prepared session, the advertising id, the account info, an optional Ima and the
 * player configuration. generateVideoMetadata builds one SessionData, optional DRM data, the
 * stream source and a thumbnail URL. It passes the session data and source to
 * createAdConfigurationData, which picks the ad setup in a fixed order of priority. It then
 * returns either a PlutoTvVideoMetadata or a GenericVideoMetadata with content data from the video
 * item. The private extension functions only wrap library fields in typed values, apart from the
 * source check that can throw MissingSourceException.
 */
package com.melvezo.android.player.mapper

import com.melvezo.android.player.api.AdvertisingIdProvider
import com.melvezo.android.player.api.UVPConfig
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.melvezo.android.player.loader.ThumbnailCreatorImpl
import com.quadafen.android.player.auth.AuthAccountInfo
import com.quadafen.android.player.events.data.advertisement.PauseAdUrl
import com.quadafen.android.player.events.data.content.Clip
import com.quadafen.android.player.events.data.content.ContentAirDateInMillis
import com.quadafen.android.player.events.data.content.ContentDescription
import com.quadafen.android.player.events.data.content.ContentDurationInMillis
import com.quadafen.android.player.events.data.content.ContentGenre
import com.quadafen.android.player.events.data.content.ContentMGID
import com.quadafen.android.player.events.data.content.ContentParentTitle
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.ContentPublishDate
import com.quadafen.android.player.events.data.content.ContentRating
import com.quadafen.android.player.events.data.content.ContentRatingImageUrl
import com.quadafen.android.player.events.data.content.ContentRatingTypeName
import com.quadafen.android.player.events.data.content.ContentSeriesMGID
import com.quadafen.android.player.events.data.content.ContentTitle
import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.content.EpisodeNumber
import com.quadafen.android.player.events.data.content.EpisodeTitle
import com.quadafen.android.player.events.data.content.FranchiseId
import com.quadafen.android.player.events.data.content.GamePreroll
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.Movie
import com.quadafen.android.player.events.data.content.Other
import com.quadafen.android.player.events.data.content.SeasonNumber
import com.quadafen.android.player.events.data.content.SeriesTitle
import com.quadafen.android.player.events.data.content.VideoDescriptor
import com.quadafen.android.player.events.data.session.AccountId
import com.quadafen.android.player.events.data.session.AdvertisementId
import com.quadafen.android.player.events.data.session.AuthRequired
import com.quadafen.android.player.events.data.session.BrandName
import com.quadafen.android.player.events.data.session.CdnVendor
import com.quadafen.android.player.events.data.session.ClientId
import com.quadafen.android.player.events.data.session.CountryCode
import com.quadafen.android.player.events.data.session.Environment
import com.quadafen.android.player.events.data.session.IsDev
import com.quadafen.android.player.events.data.session.Provider
import com.quadafen.android.player.events.data.session.ServerSideAds
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.session.SessionId
import com.quadafen.android.player.events.data.session.StreamReference
import com.quadafen.android.player.events.data.session.SubscriptionStatus
import com.quadafen.android.player.events.data.session.TestGroup
import com.quadafen.android.player.events.data.session.ThumbnailPreview
import com.quadafen.android.player.events.data.video.AdCallUrl
import com.quadafen.android.player.events.data.video.AdConfigurationData
import com.quadafen.android.player.events.data.video.AdServer
import com.quadafen.android.player.events.data.video.AppName
import com.quadafen.android.player.events.data.video.AssetKey
import com.quadafen.android.player.events.data.video.AuthToken
import com.quadafen.android.player.events.data.video.CAID
import com.quadafen.android.player.events.data.video.CMSID
import com.quadafen.android.player.events.data.video.CSID
import com.quadafen.android.player.events.data.video.DrmAppCertUrl
import com.quadafen.android.player.events.data.video.DrmData
import com.quadafen.android.player.events.data.video.DrmLicenseJwt
import com.quadafen.android.player.events.data.video.DrmLicenseUrl
import com.quadafen.android.player.events.data.video.DrmType
import com.quadafen.android.player.events.data.video.FreeWheelParameters
import com.quadafen.android.player.events.data.video.GenericVideoMetadata
import com.quadafen.android.player.events.data.video.ManifestType
import com.quadafen.android.player.events.data.video.MediaToken
import com.quadafen.android.player.events.data.video.NetworkId
import com.quadafen.android.player.events.data.video.PlutoTvVideoMetadata
import com.quadafen.android.player.events.data.video.PreviousContentReference
import com.quadafen.android.player.events.data.video.Profile
import com.quadafen.android.player.events.data.video.Referer
import com.quadafen.android.player.events.data.video.Source
import com.quadafen.android.player.events.data.video.StitcherUrl
import com.quadafen.android.player.events.data.video.TargetingParameters
import com.quadafen.android.player.events.data.video.ThumbnailUrl
import com.quadafen.android.player.events.data.video.VID
import com.quadafen.android.player.events.data.video.VideoMetadata
import com.quadafen.android.player.model.MissingSourceException
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNRating
import com.quadafen.android.player.model.VMNStreamType
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.android.player.utils.adapters.Ima

import java.util.concurrent.TimeUnit

import tech.priralin.videogateway.common.ContentItem
import tech.priralin.videogateway.common.mica.Drm
import tech.priralin.videogateway.common.mica.FreeWheelSdk
import tech.priralin.videogateway.common.mica.MicaResponse

/**
 * Compared with the response's streaming type in toImaAdConfiguration; a match leads to LiveDai
 * only when the Ima also has an asset key.
 */
private const val LIVE_DAI_STREAM_TYPE = "live-dai"

/**
 * Runs inside with(contentItem.mica), so unqualified names such as servers, stitchedStream,
 * pauseAds and freeWheelSdk are read from that response. It throws MissingSourceException when the
 * chosen ad configuration needs a source and stitchedStream.source is null.
 */
internal fun generateVideoMetadata(
    useDefaultResource: Boolean,
    contentItem: ContentItem,
    uvpPreparedContentItem: UvpPreparedContentItem,
    advertisingIdProvider: AdvertisingIdProvider,
    authAccountInfo: AuthAccountInfo,
    ima: Ima?,
    configuration: UVPConfig,
): VideoMetadata = with(contentItem.mica) {
    // Null when the response has no servers or no stitcher URL, and a null value sends the result
    // to the generic branch below.
    val stitcherUrl = servers?.stitcherUrl
    // An empty cdn string is reported as "NO_CDN". For example "" becomes "NO_CDN", while "abc" is
    // kept as "abc".
    val cdn = CdnVendor(
        stitchedStream.cdn.let { cdnName ->
            if (cdnName.isNotEmpty()) cdnName else null
        } ?: "NO_CDN"
    )
    // Null when there are no pause ads or they carry no URL, and SessionData then receives a null
    // pauseAdUrl.
    val pauseAdUrl = pauseAds?.url?.let { url -> PauseAdUrl(url) }
    val streamingType = contentItem.mica.stitchedStream.streamingType
    val videoItem = uvpPreparedContentItem.session.videoItem
    // This single SessionData goes into both metadata variants and into createAdConfigurationData.
    // The game preroll setup there reuses its clientId, authRequired, streamReference and
    // provider. advertisementId stays null when the provider returns no id.
    val sessionData = SessionData(
        ClientId(uvpPreparedContentItem.appInstanceId.toString()),
        SessionId(uvpPreparedContentItem.instanceId.toString()),
        serverSideAds = ServerSideAds(videoItem.isSimulcast),
        thumbnailPreview = ThumbnailPreview(contentItem.mica.hasThumbnail()),
        cdnVendor = cdn,
        environment = Environment(uvpPreparedContentItem.session.envName()),
        streamReference = StreamReference(uvpPreparedContentItem.session.contentMgid.toString()),
        pauseAdUrl = pauseAdUrl,
        advertisementId = advertisingIdProvider.get()?.let { AdvertisementId(it) },
        authRequired = AuthRequired(uvpPreparedContentItem.session.isAuthRequired),
        provider = Provider(uvpPreparedContentItem.auth.mvpdProvider.id),
        brandName = BrandName(uvpPreparedContentItem.session.brandName),
        countryCode = CountryCode(uvpPreparedContentItem.session.countryCode),
        isDev = IsDev(uvpPreparedContentItem.session.isDev),
        testGroup = TestGroup(uvpPreparedContentItem.session.testGroup),
        accountId = AccountId(authAccountInfo.accountId),
        subscriptionStatus = SubscriptionStatus(authAccountInfo.subscriptionStatus)
    )
    // Null when the stream carries no DRM block.
    val drmData = stitchedStream.drm?.toDrmData()
    // May be null. Only the LiveDai, Ima and GamePreroll configurations can be built without it,
    // and every other path throws through orThrow.
    val source = stitchedStream.source?.let { Source(it) }

    // The streaming type comes from the response, while the stream type used for the game preroll
    // check comes from the session's video item. previousContent uses a plain let after the safe
    // call, so a PreviousContentReference is always created and may wrap null.
    val adConfigurationData: AdConfigurationData =
        createAdConfigurationData(
            useDefaultResource,
            streamingType,
            freeWheelSdk,
            ima,
            source,
            sessionData,
            AppName(uvpPreparedContentItem.session.appName),
            uvpPreparedContentItem.previousContent?.asString().let { PreviousContentReference(it) },
            Referer(configuration.referer),
            uvpPreparedContentItem.session.videoItem.streamType
        )
    // A new ThumbnailCreatorImpl is built for each call, and thumbnailUrl stays null when it
    // returns null. The separate ThumbnailPreview flag above depends only on the webvtt template.
    val thumbnailUrl = ThumbnailCreatorImpl().create(contentItem.mica)?.run { ThumbnailUrl(this) }

    // Both conditions are needed. A Pluto live item without a stitcher URL takes the generic
    // branch, and the Pluto variant carries no chapter data, content data or start position.
    return@with if (videoItem.isPlutoTvLive && stitcherUrl != null) {
        PlutoTvVideoMetadata(
            adConfigurationData = adConfigurationData,
            drmData = drmData,
            sessionData = sessionData,
            thumbnailUrl = thumbnailUrl,
            manifestType = stitchedStream.manifestType?.let { ManifestType(it) },
            mediaToken = stitchedStream.sessionToken?.let { MediaToken(it) },
            stitcherUrl = StitcherUrl(stitcherUrl)
        )
    } else {
        val playerEventsMicaData = contentItem.toPlayerEventsMicaData()
        val contentData = videoItem.generateContentData()
        // Only an Absolute playhead counts, converted to milliseconds and kept only if it does not
        // exceed the item's duration; otherwise 0 is used. With a 60000 ms duration, 30000 stays
        // 30000, 60000 stays 60000, and 90000 or a non-absolute position gives 0.
        val playbackPositionInMillis =
            ContentPlaybackPositionInMillis(
                (uvpPreparedContentItem.session.position as? PlayheadPosition.Absolute)
                    ?.getPosition(TimeUnit.MILLISECONDS)
                    ?.takeIf { it <= videoItem.durationInMillis }
                    ?: 0
            )

        GenericVideoMetadata(
            adConfigurationData = adConfigurationData,
            drmData = drmData,
            sessionData = sessionData,
            thumbnailUrl = thumbnailUrl,
            manifestType = stitchedStream.manifestType?.let { ManifestType(it) },
            mediaToken = stitchedStream.sessionToken?.let { MediaToken(it) },
            chapterData = playerEventsMicaData,
            contentData = contentData,
            contentLoadedAt = playbackPositionInMillis
        )
    }
}

/**
 * The order of priority is: useDefaultResource gives None; otherwise a FreeWheel SDK block gives
 * FreeWheel; then a game preroll with a non-blank freewheelUrl gives GamePreroll; then any Ima
 * goes through toImaAdConfiguration; and nothing at all gives None. None and FreeWheel need a
 * non-null source, but GamePreroll ignores it.
 */
internal fun createAdConfigurationData(
    useDefaultResource: Boolean,
    streamType: String,
    freeWheelSdk: FreeWheelSdk?,
    ima: Ima?,
    source: Source?,
    sessionData: SessionData,
    appName: AppName,
    previousContentReference: PreviousContentReference,
    referer: Referer,
    videoType: VMNStreamType,
): AdConfigurationData {
    // Each branch below assigns it exactly once, so no default value is needed.
    var adConfigurationData: AdConfigurationData

    if (useDefaultResource) {
        adConfigurationData = AdConfigurationData.None(source.orThrow())
    } else if (freeWheelSdk != null) {
        adConfigurationData = freeWheelSdk.toFreeWheelAdConfiguration(source.orThrow())
    } else {
        when {
            // isNullOrBlank on the safe call is true when ima is null, so this branch runs only
            // with a non-null ima and a URL with non-blank text, and ima!! cannot fail. A game
            // preroll with a blank URL falls through to the next case.
            videoType == VMNStreamType.GAME_PREROLL && ima?.freewheelUrl.isNullOrBlank().not() -> {
                adConfigurationData =
                    ima!!.toGamePrerollConfiguration(
                        sessionData,
                        appName,
                        previousContentReference,
                        referer
                    )
            }
            ima != null -> {
                adConfigurationData = ima.toImaAdConfiguration(streamType, source)
            }
            else -> {
                adConfigurationData = AdConfigurationData.None(source.orThrow())
            }
        }
    }

    return adConfigurationData
}

/**
 * Turns a missing source into MissingSourceException at the point where a configuration needs it,
 * instead of passing null on.
 */
private fun Source?.orThrow(): Source = this
    ?: throw MissingSourceException("Source was null when using non dai resource")

/**
 * Copies the SDK fields one to one into typed wrappers with no checks, and the source has already
 * been checked by orThrow.
 */
private fun FreeWheelSdk.toFreeWheelAdConfiguration(source: Source) =
    AdConfigurationData.FreeWheel(
        source = source,
        caid = CAID(caid),
        csid = CSID(csid),
        profile = Profile(profile),
        networkid = NetworkId(networkid),
        adserver = AdServer(adserver),
        targetingParameters = TargetingParameters(targetingParameters)
    )

/**
 * LiveDai needs the "live-dai" streaming type and an asset key. Otherwise, Ima needs both cmsid
 * and vid, and anything else falls back to None, which needs a source. For example, a "live-dai"
 * stream with no asset key but with cmsid and vid yields Ima.
 */
private fun Ima.toImaAdConfiguration(
    streamType: String,
    source: Source?,
): AdConfigurationData {
    val cmsIdValue = cmsid?.let { CMSID(it) }
    val vidValue = vid?.let { VID(it) }
    val assetKeyValue = assetKey?.let { AssetKey(it) }
    return when {
        streamType == LIVE_DAI_STREAM_TYPE && assetKeyValue != null -> AdConfigurationData.LiveDai(
            assetKey = assetKeyValue,
            authToken = AuthToken(authtoken),
            freeWheelParameters = FreeWheelParameters(freewheelParameters)
        )
        cmsIdValue != null && vidValue != null -> AdConfigurationData.Ima(
            cmsid = cmsIdValue,
            vid = vidValue,
            authToken = AuthToken(authtoken),
            freeWheelParameters = FreeWheelParameters(freewheelParameters)
        )
        else -> AdConfigurationData.None(source.orThrow())
    }
}

/**
 * The caller reaches this only with a non-blank freewheelUrl, so the "" fallback is not hit from
 * there. gameId reuses the session's streamReference, which holds the content mgid string.
 */
private fun Ima.toGamePrerollConfiguration(
    sessionData: SessionData,
    appName: AppName,
    previousContentReference: PreviousContentReference,
    referer: Referer,
): AdConfigurationData {
    return AdConfigurationData.GamePreroll(
        adCallUrl = AdCallUrl(freewheelUrl ?: ""),
        appName = appName,
        authRequired = sessionData.authRequired,
        clientId = sessionData.clientId,
        gameId = sessionData.streamReference,
        mvpdProvider = sessionData.provider,
        previousContent = previousContentReference,
        referer = referer
    )
}

/**
 * The type and license URL are always wrapped, while the app certificate URL and JWT stay null
 * when they are absent.
 */
private fun Drm.toDrmData(): DrmData = DrmData(
    type = DrmType(type),
    licenseUrl = DrmLicenseUrl(licenseUrl),
    appCertUrl = appCertUrl?.let { DrmAppCertUrl(it) },
    licenseJwt = licenseJwt?.let { DrmLicenseJwt(it) }
)

/**
 * The flags are tested in a fixed order: simulcast, movie, episode, clip, game preroll and then
 * anything else. An item with several flags set takes the first match, so a simulcast episode
 * becomes LiveSimulcast. Each variant takes a different subset of the values below.
 */
private fun VMNVideoItem.generateContentData(): GenericContentData {
    val isMovie = isMovie
    val isSimulcast = isSimulcast
    val isEpisode = isEpisode
    val isClip = isClip
    val isPreroll = isGamePreroll
    // A missing mgid becomes an empty ContentMGID rather than null, so every variant always has
    // one.
    val contentMgid = ContentMGID(mgid.orEmpty())
    val contentTitle = title?.let { ContentTitle(it) }
    val contentAiredTime = airDate?.let { ContentAirDateInMillis(it) }
    val contentDescription = description?.let { ContentDescription(it) }
    val contentRating: ContentRating? = rating?.toContentRating()
    val contentGenres = genres.map { genre -> ContentGenre(genre) }
    val seriesMgid = seriesMgid?.let { ContentSeriesMGID(it) }
    val franchiseId = franchiseId?.let { FranchiseId(it) }
    // The airing order is reported as the episode number, while reportingTitle becomes the episode
    // title and franchise becomes the series title.
    val episodeNumber = episodeAiringOrder?.let { EpisodeNumber(it) }
    val seasonNumber = seasonNumber?.let { SeasonNumber(it) }
    val episodeTitle = reportingTitle?.let { EpisodeTitle(it) }
    val seriesTitle = franchise?.let { SeriesTitle(it) }
    val parentTitle = parentTitle?.let { ContentParentTitle(it) }
    val publishDate = publishDate?.let { ContentPublishDate(it) }
    val videoDescriptor = videoDescriptor?.let { VideoDescriptor(it) }
    return when {
        // This is the only variant built without a duration, series mgid, franchise id or publish
        // date.
        isSimulcast -> LiveSimulcast(
            contentMgid,
            contentTitle,
            contentRating,
            contentGenres,
            contentAiredTime,
            contentDescription
        )
        // Movie adds the series mgid and franchise id but has no season, episode or parent title.
        isMovie -> Movie(
            contentMgid,
            contentTitle,
            ContentDurationInMillis(durationInMillis),
            contentRating,
            contentGenres,
            contentAiredTime,
            contentDescription,
            seriesMgid,
            franchiseId,
            publishDate
        )
        // Episode is the only variant that carries the episode title and series title.
        isEpisode -> Episode(
            contentMgid,
            contentTitle,
            ContentDurationInMillis(durationInMillis),
            contentRating,
            contentGenres,
            contentAiredTime,
            contentDescription,
            seriesMgid,
            franchiseId,
            seasonNumber,
            episodeNumber,
            episodeTitle,
            seriesTitle,
            parentTitle,
            publishDate
        )
        // Clip is the only variant that carries the video descriptor.
        isClip -> Clip(
            contentMgid,
            contentTitle,
            ContentDurationInMillis(durationInMillis),
            contentRating,
            contentGenres,
            contentAiredTime,
            contentDescription,
            videoDescriptor,
            seriesMgid,
            franchiseId,
            publishDate,
            episodeNumber,
            seasonNumber,
            parentTitle
        )
        // GamePreroll and Other take the same fields in the same order and differ only in their
        // type.
        isPreroll -> GamePreroll(
            contentMgid,
            contentTitle,
            ContentDurationInMillis(durationInMillis),
            contentRating,
            contentGenres,
            contentAiredTime,
            contentDescription,
            franchiseId,
            publishDate,
            episodeNumber,
            seasonNumber,
            parentTitle
        )
        else -> Other(
            contentMgid,
            contentTitle,
            ContentDurationInMillis(durationInMillis),
            contentRating,
            contentGenres,
            contentAiredTime,
            contentDescription,
            franchiseId,
            publishDate,
            episodeNumber,
            seasonNumber,
            parentTitle
        )
    }
}

/**
 * True only when the webvtt block has a URL template, and the result feeds the ThumbnailPreview
 * flag in SessionData.
 */
private fun MicaResponse.hasThumbnail(): Boolean {
    return thumbnails?.webvtt?.urlTemplate != null
}

/**
 * The image URL is optional, while the type name is always wrapped.
 */
private fun VMNRating.toContentRating() =
    ContentRating(
        imageUrl = imageUrl?.let { ContentRatingImageUrl(it) },
        typeName = ContentRatingTypeName(typeName)
    )
