/*
 * Turns player view-model events into analytics reports and sends each one to one or more of three
 * sinks. Some events become report objects passed straight to the Tracker. Control clicks go to
 * PlayerControlsReporter with one argument built by joining default, video-item and
 * track-selection parameters with +. Most events are also forwarded to VideoEdenRelatedReporter.
 * The current track selection lives in CurrentTrackSelectionHolder: selection events write to it
 * before their report reads it back, and control-click reports read whatever it holds at that
 * moment.
 */
package com.quadafen.android.neutron.player.commons.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reportbuilders.PageNameBuilder
import com.ralleria.android.neutron.modulesapi.player.getEdenTargetEntity
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.ralleria.android.neutron.modulesapi.reporting.PlayerControlsReporter
import com.ralleria.android.neutron.modulesapi.reporting.PlayerViewModelControlsReporter
import com.ralleria.android.neutron.modulesapi.reporting.PlayerViewModelEventsReporter
import com.ralleria.android.neutron.modulesapi.reporting.TrackSelection
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType
import com.quadafen.playplex.domain.model.universalitem.extensions.toNewEntityType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.reports.DeviceDisplayChangedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.PlayerOnBackPressedReport
import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport
import com.quadafen.playplex.reporting.reports.ToggleFullScreenReport
import com.quadafen.playplex.reporting.reports.page.ContentViewChangeReport
import dagger.Lazy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * TrackController and PlayheadPositionProvider come in as Dagger Lazy, so each is only resolved
 * when a report first calls get() on it, not when this reporter is built.
 */
class VideoReporter @Inject constructor(
    private val tracker: Tracker,
    private val playerControlsReporter: PlayerControlsReporter,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val trackController: Lazy<TrackController>,
    private val playheadPositionProvider: Lazy<PlayheadPositionProvider>,
    private val edenRelatedReporter: VideoEdenRelatedReporter,
    private val pageNameBuilder: PageNameBuilder,
    private val trackSelectionHolder: CurrentTrackSelectionHolder

) : PlayerViewModelEventsReporter,

    PlayerViewModelControlsReporter {

    /**
     * Missing franchise, episode number or season number become empty strings rather than nulls in
     * the report. Season number is turned into a string before the fallback is applied.
     */
    fun onContentViewChange(video: VideoItem) {
        val report = ContentViewChangeReport(
            mgid = video.mgid,
            contentType = video.type.toString(),
            contentTitle = video.title,
            contentFranchise = video.franchise.orEmpty(),
            contentEpisodeNumber = video.episodeNumber.orEmpty(),
            contentSeasonNumber = video.seasonNumber?.toString().orEmpty()
        )
        tracker.report(report)
    }

    fun onDeviceDisplayChanged(powerState: String, inputState: String) {
        tracker.report(DeviceDisplayChangedReport(powerState, inputState))
    }

    fun onBackPressed(
        video: VideoItem?,
        isUpNextOverlayVisible: Boolean,
        isUpsellEndcardVisible: Boolean,
        isErrorSlateVisible: Boolean,
    ) {
        // A null video still produces a back-press report and a nav id, with a null content id and
        // an empty page name.
        val contentId = video?.mgid
        // When the provider has no position, the report uses 0. Otherwise milliseconds are
        // truncated to whole seconds, so 90,999 ms is reported as 90.
        val currentPositionMillis = playheadPositionProvider.get().currentPositionMillis
        val currentPositionSeconds =
            currentPositionMillis?.let { TimeUnit.MILLISECONDS.toSeconds(it).toInt() } ?: 0
        tracker.report(PlayerOnBackPressedReport(contentId, currentPositionSeconds))
        // The page name is built from the franchise and the short title, falling back to the full
        // title when there is no short title. The video type is converted to an entity type, then
        // to the old entity type, and that value's string is used.
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.PLAYER_BACK(
                video?.let { pageNameBuilder.buildVideoPageName(it.franchise, it.shortTitle ?: it.title, it.videoType.toEntityType().toOldEntityType().toString()) }.orEmpty()
            )
        )

        // The Eden report needs a video, so it is skipped when the video is null, even though the
        // tracker report and nav id above were still sent.
        video?.let {
            edenRelatedReporter.onBackPressed(
                it,
                isUpNextOverlayVisible,
                isUpsellEndcardVisible,
                isErrorSlateVisible
            )
        }
    }

    /**
     * Only stores the selection and emits no report. Later control-click reports pick the stored
     * value up through trackSelectionParams.
     */
    override fun onTrackSelectionChanged(trackSelection: TrackSelection) {
        trackSelectionHolder.updateTrackSelection(trackSelection)
    }

    /**
     * The track parameters come from the holder's current selection and are compared with the
     * controller's default languages. Rewind and scrubber clicks below follow the same pattern.
     */
    override fun onFastForwardClicked(videoItem: VideoItem) {
        playerControlsReporter.onFastForwardClicked(
            defaultParams() + paramsFromVideoItem(videoItem) + trackSelectionParams()
        )

        edenRelatedReporter.onFastForwardClicked(videoItem)
    }

    override fun onRewindClicked(videoItem: VideoItem) {
        playerControlsReporter.onRewindClicked(
            defaultParams() + paramsFromVideoItem(videoItem) + trackSelectionParams()
        )

        edenRelatedReporter.onRewindClicked(videoItem)
    }

    override fun onScrubberBarClicked(videoItem: VideoItem) {
        playerControlsReporter.onScrubberBarClicked(
            defaultParams() + paramsFromVideoItem(videoItem) + trackSelectionParams()
        )

        edenRelatedReporter.onScrubberBarClicked(videoItem)
    }

    /**
     * The genre is the first entry, or null when the list is empty. The episode number comes from
     * episodeAiringOrder.
     */
    override fun onVideoItemLoaded(videoItem: VideoItem) {
        val report = PlayerViewModelDidLoadVideoItemReport(
            length = videoItem.durationInMillis,
            parentTitle = videoItem.parentTitle,
            programTitle = videoItem.title,
            contentType = videoItem.type,
            mgid = videoItem.mgid,
            comscoreGenre = videoItem.genres.firstOrNull(),
            airingDate = videoItem.airDate,
            publishDate = getPublishDate(videoItem),
            episodeTitle = videoItem.reportingTitle,
            episodeNumber = videoItem.episodeAiringOrder?.toString(),
            seasonNumber = videoItem.seasonNumber?.toString()
        )

        tracker.report(report)
    }

    /**
     * A live item has no fixed publish date, so the time at which the load report is built is used
     * instead.
     */
    private fun getPublishDate(videoItem: VideoItem): DateModel? {
        return if (videoItem.isLive) {
            DateModel.now()
        } else {
            videoItem.originalPublishDate
        }
    }

    /**
     * The default argument is evaluated on every call, so it reads the holder at call time rather
     * than once.
     */
    private fun trackSelectionParams(
        trackSelection: TrackSelection = trackSelectionHolder.currentTrackSelection()
    ) =
        paramsFromTrackSelection(trackSelection, getDefaultTrackLanguages())

    /**
     * Each language falls back to an empty string when the controller's default track has no
     * language.
     */
    private fun getDefaultTrackLanguages() = TrackSelection(
        trackController.get().getDefaultVideoLanguageAudio().language ?: "",
        trackController.get().getDefaultVideoLanguageSubtitles().language ?: ""
    )

    /**
     * The holder is updated before the parameters are built, so the report already carries the
     * newly chosen audio language. Eden receives the translated name, not the language code.
     */
    override fun onAudioTrackSelected(videoItem: VideoItem, language: String, translatedName: String) {
        trackSelectionHolder.onAudioTrackChanged(language)

        playerControlsReporter.onAudioTrackSelected(
            defaultParams() + paramsFromVideoItem(videoItem) + trackSelectionParams(
                trackSelectionHolder.currentTrackSelection()
            )
        )

        edenRelatedReporter.onAudioTrackSelected(
            videoItem,
            translatedName
        )
    }

    /**
     * Same order as audio: update the holder first, then report. The subtitle-specific video
     * parameters are added between the video and track parameters. Unlike the audio path, Eden
     * receives the language here, not translatedName.
     */
    override fun onSubtitlesTrackSelected(videoItem: VideoItem, language: String, translatedName: String) {
        trackSelectionHolder.onSubtitlesChanged(language)

        playerControlsReporter.onSubtitlesTrackSelected(
            defaultParams() + paramsFromVideoItem(videoItem) + paramsForSubtitlesFromVideoItem(
                videoItem
            ) + trackSelectionParams(trackSelectionHolder.currentTrackSelection())
        )

        edenRelatedReporter.onSubtitlesTrackSelected(
            videoItem,
            language
        )
    }

    /**
     * Play, pause, learn-more, settings and audio/subtitle dialog events are only forwarded to
     * Eden and create no tracker or controls report.
     */
    override fun onPlayClicked(videoItem: VideoItem) {
        edenRelatedReporter.onPlayClicked(videoItem)
    }

    override fun onPauseClicked(videoItem: VideoItem) {
        edenRelatedReporter.onPauseClicked(videoItem)
    }

    override fun onLearnMoreClicked(videoItem: VideoItem) {
        edenRelatedReporter.onLearnMoreClicked(videoItem)
    }

    override fun onVideoSettingsClicked(videoItem: VideoItem) {
        edenRelatedReporter.onVideoSettingsClicked(videoItem)
    }

    override fun onXCloseAudioAndSubtitleClicked(videoItem: VideoItem) {
        edenRelatedReporter.onXCloseAudioAndSubtitleClicked(videoItem)
    }

    override fun onAudioAndSubtitleBackPressed(videoItem: VideoItem) {
        edenRelatedReporter.onAudioAndSubtitleBackPressed(videoItem)
    }

    /**
     * The page view uses fixed "content" and "player" values around the item's Eden target entity.
     * isFullScreen is passed through exactly as given.
     */
    override fun onFullScreenToggleClicked(videoItem: VideoItem, isFullScreen: Boolean) {
        val edenTargetEntity = videoItem.getEdenTargetEntity()
        val pageView = PageViewReport("content", edenTargetEntity, "player")

        tracker.report(ToggleFullScreenReport(pageView, isFullScreen))
    }

    /**
     * Joins the series title (or the title when the series title is blank), the content type and
     * the title with ":", leaving out blank parts. For example, series "Show" and title "Pilot"
     * give "Show:<type>:Pilot", and a blank series title gives "Pilot:<type>:Pilot".
     */
    @Deprecated("Use getActPageName(...) from neutron-player-reporting-commons")
    private fun getActPageName(item: VideoItem) = listOf(
        item.seriesTitle.ifBlank { item.title },
        getVidContentType(item.type.toOldEntityType()),
        item.title
    ).filter { it.isNotBlank() }
        .reduce { acc, s -> acc + ":" + s }

    /**
     * Uses the reporting value mapped from the new entity type when one exists. Otherwise it falls
     * back to the old entity type's string form.
     */
    private fun getVidContentType(type: EntityType) =
        ReportingValues.VidContentType.fromEntityType(type.toNewEntityType())?.reportingValue
            ?: type.toString()
}
