/*
 * Sets up one shared player context and turns app video items into sessions and players for it.
 * Construction applies the player plugins and registers the media controls plugin, so that state
 * exists before any player or session is built. Callers then build players with buildNewPlayer,
 * build a session with buildSession, prepare it with prepareSession, and finally call close.
 * buildSession copies the item's fields, a rating overlay model, a stream type and environment
 * values from dev settings, flavor, country and A/B test holders into the player's session
 * builder.
 */
package com.quadafen.android.neutron.player.commons

import com.sybenia.android.neutron.player.commons.api.thread.PlayerThread
import com.sybenia.android.neutron.player.mediacontrols.api.MediaControlsPluginProvider
import com.sybenia.android.neutron.player.mediacontrols.internal.MediaControlsVisibilityChangesListenerImpl
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginBinderBase
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.controls.MediaControlsPlugin
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNRating
import com.quadafen.android.player.model.VMNStreamType
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.android.player.plugin.captions.CaptionsPlugin
import com.quadafen.functional.Optional
import com.quadafen.playplex.domain.configuration.model.CountryCode
import com.quadafen.playplex.settings.dev.DevSettings
import com.quadafen.util.ErrorHandler

import java.util.concurrent.TimeUnit

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Hilt keeps one instance per activity-retained scope, so the plugin setup in init runs once per
 * scope, not once per player.
 */
@ActivityRetainedScoped
class PlayerContextWrapper @Inject constructor(
        private val config: PlayerConfig,
        private val thread: PlayerThread,
        private val countryHolder: ReferenceHolder<CountryCode>,
        private val abTestHolder: ActiveAbTestFacade,
        private val pluginBinder: PlayerPluginActivityBinder,
        private val devSettings: DevSettings,
        private val flavorConfig: FlavorConfig,
        private val playerContext: VMNPlayerContext,
        playerPluginBinder: PlayerPluginBinderBase,
        multichannelSelectorTrayState: MultichannelSelectorTrayState
) : MediaControlsPluginProvider {

    /**
     * Fetched once at construction; the Optional is empty when the context has no captions plugin.
     */
    val captionsPlugin: Optional<CaptionsPlugin> = playerContext.findPlugin(CaptionsPlugin::class.java)

    val errorHandler: ErrorHandler = playerContext.getErrorHandler()

    /**
     * Both steps must finish before buildNewPlayer runs, because players built afterwards pick up
     * the plugins bound here.
     */
    init {
        playerPluginBinder.applyPlayerPlugins(playerContext, config.contextConfig, config.featuresConfig)
        // The media controls' plugin, registered before any player is built here, so that each
        // player binds its controls to the screen's view (mediaControlsPlugin reads it back).
        MediaControlsPlugin.bindPlugin(
            MediaControlsPlugin.ConfigurationBuilder(playerContext)
                .showAdMarkers(config.featuresConfig.areAdMarkersEnabled)
                .showLoadingViews(config.featuresConfig.loadingViewsEnabled)
                // Controls that hide collapse the channel tray, which lets the live guide show.
                .mediaControlsVisibilityChangesListener(MediaControlsVisibilityChangesListenerImpl(multichannelSelectorTrayState))
                .build()
        )
    }

    /**
     * Read back from the context on every access, so it relies on the plugin bound in init still
     * being present.
     */
    override val mediaControlsPlugin: MediaControlsPlugin
        get() = playerContext.findPlugin(MediaControlsPlugin::class.java).get()

    /**
     * Activity plugins are re-bound before every build so each new player gets them. Autoplay is
     * off, so playback starts only when the caller asks, and player responses are delivered on the
     * player thread's looper.
     */
    fun buildNewPlayer(): VMNVideoPlayer {
        pluginBinder.bindActivityPlugins()
        return playerContext.buildPlayer()
                .offScreenRender(false)
                .autoPlay(false)
                .responseLooper(thread.looper)
                .build()
    }

    /**
     * Closes the shared context; players and sessions built from it should not be used afterwards.
     */
    fun close() = playerContext.close()

    fun prepareSession(session: VMNContentSession): PreparedContentItem {
        return playerContext.prepareSession(session)
    }

    /**
     * positionMillis is the absolute start offset; the default 0 starts playback from the
     * beginning.
     */
    fun buildSession(videoItem: VideoItem, applicationName: String, positionMillis: Long = 0L): VMNContentSession {
        // Only negative values fail, with IllegalArgumentException; zero passes.
        require(positionMillis >= 0) { "Long | positionMillis | must be greater than zero. positionMillis=$positionMillis" }
        // Besides the mapped item, the builder gets the app name, the lowercased brand, the
        // current country value, the active test name or an empty string when no test is active,
        // true whenever the feed is not LIVE, and the environment label.
        return playerContext.buildSession(
                VMNVideoItem(
                        videoItem.mgid,
                        videoItem.title,
                        videoItem.reportingTitle,
                        videoItem.seasonNumber,
                        videoItem.episodeNumber,
                        videoItem.episodeAiringOrder,
                        videoItem.airDate?.toMilliSeconds(),
                        videoItem.originalPublishDate?.toMilliSeconds(),
                        videoItem.franchise,
                        videoItem.franchiseId,
                        videoItem.videoServiceUrl,
                        videoItem.videoOverlayRecUrl,
                        videoItem.closingCreditsTime?.milliseconds,
                        config.playerRatingsOverlayConfig.showRatingOverlay,
                        rating = getRating(videoItem),
                        videoDescriptor = videoItem.videoDescriptor,
                        streamType = videoItem.getVmnStreamType(),
                        genres = videoItem.genres,
                        durationInMillis = videoItem.durationInMillis,
                        digitalExclusive = videoItem.digitalExclusive,
                        channelId = videoItem.channelId,
                        channelName = videoItem.channelName,
                        parentTitle = videoItem.parentTitle,
                        isSimulcast = videoItem.isSimulcast(),
                        isEpisode = videoItem.isEpisode(),
                        isMovie = videoItem.isMovie(),
                        isClip = videoItem.isClip(),
                        isPlutoTvLive = videoItem.isPlutoTvLive(),
                        isGamePreroll = videoItem.isGamePreroll(),
                        seriesMgid = videoItem.seriesMgid,
                        description = videoItem.description,
                        posterUrl = videoItem.posterUrl
                ),
                applicationName,
                flavorConfig.brand.lowercase(),
                countryHolder.get().value,
                abTestHolder.get()?.testName ?: "",
                devSettings.feedType != ApiType.LIVE,
                devSettings.getEnvironment()
        )
                .authRequired(videoItem.isAuthRequired)
                .position(PlayheadPosition.absolutePosition(positionMillis, TimeUnit.MILLISECONDS))
                .playbackResumed(positionMillis > 0)
                .build()
    }

    /**
     * Maps LIVE to "prod" and QA to "qa"; any other feed type, including ones added later, falls
     * back to "dev".
     */
    private fun DevSettings.getEnvironment(): String {
        return when (feedType) {
            ApiType.LIVE -> "prod"
            ApiType.QA -> "qa"
            else -> "dev"
        }
    }

    /**
     * Branches are checked in order, so isLive wins over videoType: a live item whose type is CLIP
     * still maps to LIVE. Types not listed map to OTHER.
     */
    fun VideoItem.getVmnStreamType(): VMNStreamType {
        return when {
            isLive -> VMNStreamType.LIVE
            videoType == VideoType.CLIP -> VMNStreamType.CLIP
            videoType == VideoType.MOVIE -> VMNStreamType.MOVIE
            videoType == VideoType.EPISODE -> VMNStreamType.EPISODE
            videoType == VideoType.GAME_PREROLL -> VMNStreamType.GAME_PREROLL
            else -> VMNStreamType.OTHER
        }
    }

    /**
     * Builds the rating overlay from the ratings overlay config (click URL, size, duration,
     * position) plus the item's first rating image and first descriptor image.
     */
    private fun getRating(videoItem: VideoItem): VMNRating {
        // Only the first entry of each list is used. Empty lists or a null images list give null
        // URLs and titles and 0 sizes, and a null typeName becomes an empty string.
        val descriptor = videoItem.contentRating.descriptorsImages.getOrNull(0)
        val image = videoItem.contentRating.images?.firstOrNull()
        return VMNRating(
                clickUrl = config.playerRatingsOverlayConfig.clickUrl,
                sizePercentage = config.playerRatingsOverlayConfig.sizePercentage,
                duration = config.playerRatingsOverlayConfig.duration,
                positionPercentageX = config.playerRatingsOverlayConfig.positionPercentageX,
                positionPercentageY = config.playerRatingsOverlayConfig.positionPercentageY,
                imageUrl = image?.url,
                imageTitle = image?.title,
                imageWidth = image?.width ?: 0,
                imageHeight = image?.height ?: 0,
                descriptorImageUrl = videoItem.contentRating.descriptorsImages.getOrNull(0)?.imageUrl,
                descriptorImageWidth = descriptor?.imageWidth ?: 0,
                descriptorImageHeight = descriptor?.imageHeight ?: 0,
                typeName = videoItem.contentRating.typeName.orEmpty()
        )
    }
}
