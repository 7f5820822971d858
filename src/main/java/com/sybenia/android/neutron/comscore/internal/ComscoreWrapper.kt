/*
 * Forwards player and ad events to comScore streaming analytics. start adds the publisher client
 * to the shared Analytics configuration, turns on child-directed mode for kids apps, starts the
 * SDK and stores the app name and domain. Content metadata is built from a ComscoreVideoItem and
 * kept in currentVideoMetadata, so ad metadata can link to it and adEnded can switch back to it.
 * start or initAppContextData must run before updatePlayerContentMetadata, because that method
 * reads the lateinit app fields.
 */
package com.sybenia.android.neutron.comscore.internal

import android.content.Context

import com.comscore.Analytics
import com.comscore.Configuration
import com.comscore.PublisherConfiguration
import com.comscore.streaming.AdvertisementMetadata
import com.comscore.streaming.ContentMetadata
import com.comscore.streaming.StreamingAnalytics
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.quadafen.playplex.date.day
import com.quadafen.playplex.date.month
import com.quadafen.playplex.date.year
import com.quadafen.playplex.reporting.reports.player.comscore.AdStartComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ComscoreContentType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ComscoreWrapper @Inject constructor(
    private val context: Context,
    private val streamingAnalytics: StreamingAnalytics,
    private val appLocalConfig: AppLocalConfig
) {
    /**
     * Both fields are lateinit, so reading them before start or initAppContextData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appName: String
    lateinit var appDomain: String

    /**
     * Stays null until updatePlayerContentMetadata runs, and is replaced on each later call.
     */
    private var currentVideoMetadata: ContentMetadata? = null

    fun start(publisherId: String, appName: String, appDomain: String) {
        val publisherConfiguration = PublisherConfiguration.Builder()
            .publisherId(publisherId)
            .build()

        // The client, the child-directed mode and the app name are all set on the shared
        // configuration before Analytics.start runs below.
        val configuration: Configuration = Analytics.getConfiguration().apply {
            addClient(publisherConfiguration)
            // The kids-app flag comes from the injected local config, not from the caller.
            if (appLocalConfig.isKidsApp) {
                enableChildDirectedApplicationMode()
            }
            this.setApplicationName(appName)
        }

        Analytics.start(context)
        // The stored name and domain become classifications C3 and C4 of every later content
        // metadata.
        initAppContextData(appName, appDomain)
    }

    internal fun initAppContextData(appName: String, appDomain: String) {
        this.appName = appName
        this.appDomain = appDomain
    }

    internal fun playerSessionStarted() {
        streamingAnalytics.createPlaybackSession()
    }

    /**
     * The program title is sent twice, as classification C6 and as programTitle.
     */
    internal fun updatePlayerContentMetadata(item: ComscoreVideoItem) {
        val metadataBuilder = ContentMetadata.Builder()
            .uniqueId(item.mgid)
            .length(item.length)
            .dictionaryClassificationC3(appName)
            .dictionaryClassificationC4(appDomain)
            .dictionaryClassificationC6(item.programTitle)
            .stationTitle(item.stationTitle)
            .publisherName(item.publisherName)
            .programTitle(item.programTitle)
            .genreName(item.comscoreGenre)
            .mediaType(item.comscoreContentType)
            .classifyAsCompleteEpisode(item.isEpisode)
            .carryTvAdvertisementLoad(false)
            .episodeTitle(item.episodeTitle)
            .episodeSeasonNumber(item.seasonNumber)
            .episodeNumber(item.episodeNumber)
        // Both dates are optional, and a null date leaves that field unset on the builder.
        item.airingDate
            ?.let { metadataBuilder.dateOfTvAiring(it.year(), it.month(), it.day()) }
        item.publishDate
            ?.let { metadataBuilder.dateOfDigitalAiring(it.year(), it.month(), it.day()) }
        // The built metadata is stored first, so updateAdMetadata and adEnded use this same
        // object.
        currentVideoMetadata = metadataBuilder.build()
        streamingAnalytics.setMetadata(currentVideoMetadata)
    }

    /**
     * The playhead is set before notifyPlay, so the play event is reported at that position.
     */
    internal fun playbackStarted(playheadPositionMillis: Long) {
        streamingAnalytics.startFromPosition(playheadPositionMillis)
        streamingAnalytics.notifyPlay()
    }

    internal fun playbackPaused() {
        streamingAnalytics.notifyPause()
    }

    internal fun playbackEnded() {
        streamingAnalytics.notifyEnd()
    }

    /**
     * Buffer start and stop both set the position first, in the same way as playbackStarted.
     */
    internal fun bufferingStarted(playheadPositionMillis: Long) {
        streamingAnalytics.startFromPosition(playheadPositionMillis)
        streamingAnalytics.notifyBufferStart()
    }

    internal fun bufferingEnded(playheadPositionMillis: Long) {
        streamingAnalytics.startFromPosition(playheadPositionMillis)
        streamingAnalytics.notifyBufferStop()
    }

    internal fun seekStarted() {
        streamingAnalytics.notifySeekStart()
    }

    /**
     * This moves the position only and sends no play or pause event.
     */
    internal fun updatePlayhead(playheadMillis: Long) {
        streamingAnalytics.startFromPosition(playheadMillis)
    }

    /**
     * If no content metadata has been set yet, the ad is linked to null content.
     */
    internal fun updateAdMetadata(item: ComscoreAdItem) {
        val adMetadata = AdvertisementMetadata.Builder()
            .mediaType(getAdType(item.isLive, item.adType))
            .uniqueId(item.uniqueId)
            .relatedContentMetadata(currentVideoMetadata)
            .length(item.durationInMillis)
            .classifyAsAudioStream(false)
            .build()

        streamingAnalytics.setMetadata(adMetadata)
    }

    internal fun adPlayed() {
        streamingAnalytics.notifyPlay()
    }

    internal fun adPaused() {
        streamingAnalytics.notifyPause()
    }

    internal fun playerWindowBackgrounded() {
        streamingAnalytics.notifyPause()
    }

    /**
     * On foreground only live playback reports play again; for other playback no event is sent
     * here.
     */
    internal fun playerWindowForegrounded(isLive: Boolean) {
        if (isLive) {
            streamingAnalytics.notifyPlay()
        }
    }

    /**
     * The order matters: end the ad, restore the content metadata, then report play, so the
     * resumed play counts as content.
     */
    internal fun adEnded() {
        streamingAnalytics.notifyEnd()
        streamingAnalytics.setMetadata(currentVideoMetadata)
        streamingAnalytics.notifyPlay()
    }

    /**
     * This ends the ad only, and content metadata is not restored here.
     */
    fun adsInterrupted() {
        streamingAnalytics.notifyEnd()
    }

    /**
     * Live is checked first, so a live ad gets 221 whatever its adType; for example, non-live
     * MID_ROLL gives 212, and a null adType gives 200.
     */
    private fun getAdType(isLive: Boolean, adType: AdStartComscoreReport.AdType?): Int {
        return when {
            isLive -> 221
            adType == AdStartComscoreReport.AdType.PRE_ROLL -> 211
            adType == AdStartComscoreReport.AdType.MID_ROLL -> 212
            adType == AdStartComscoreReport.AdType.POST_ROLL -> 213
            else -> 200
        }
    }

    /**
     * Any enum value other than these three maps to 100.
     */
    internal fun getContentType(comscoreContentType: ComscoreContentType): Int {
        return when (comscoreContentType) {
            ComscoreContentType.SHORT_FORM -> 111
            ComscoreContentType.LONG_FORM -> 112
            ComscoreContentType.LIVE -> 113
            else -> 100
        }
    }
}
