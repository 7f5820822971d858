/*
 * Turns player UI events and errors into analytics reports, keeping no state between calls. Each
 * method asks pageDataFactory for page data built from a video item, series item or overlay type.
 * Errors, overlay displays and picture-in-picture changes go straight to tracker. Clicks and track
 * selections go through sendNavigationClickedEvent, which wraps the page data in a PageViewReport
 * and passes it, with a navigation item and optional metadata, to navigationClickedReporter. Ad
 * ids and ad playheads are read from playerAdsDelegate at the moment each event fires, so they
 * reflect whichever ad is playing then.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.ContentMetadata
import com.quadafen.playplex.reporting.eden.OverlayType
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.PlayerPictureInPictureToggledReport
import com.quadafen.util.ErrorCallToAction
import com.quadafen.util.millisToSeconds

import javax.inject.Inject

class VideoEdenRelatedReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val playerAdsDelegate: PlayerAdsDelegate,
    private val pageDataFactory: PlayerEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) : VideoEdenRelatedReporter {

    override fun onError(errorCode: ErrorCallToAction, videoItem: VideoItem?) {
        // A null videoItem still produces an error report, using page data built without any item.
        val eden = if (videoItem != null) pageDataFactory.create(videoItem) else pageDataFactory.create()
        val report = AppTriggeredErrorReport(
            PageViewReport(eden),
            errorCode.toEdenTypeError()
        )
        tracker.report(report)
    }

    /**
     * Uses the same error-code mapping as the VideoItem overload, but the page data is built from
     * the series item.
     */
    override fun onError(errorCode: ErrorCallToAction, seriesItem: UniversalItem){
        val eden = pageDataFactory.create(seriesItem)
        val report = AppTriggeredErrorReport(PageViewReport(eden), errorCode.toEdenTypeError())
        tracker.report(report)
    }

    override fun reportOverlayDisplayed(videoItem: VideoItem, overlayType: OverlayType) {
        val eden = pageDataFactory.create(videoItem, overlayType)
        tracker.reportOverlayDisplayedToEden(eden)
    }

    override fun onPlayClicked(videoItem: VideoItem) {
        // Play, pause and learn-more pass the current ad id as adRef, so their reports carry
        // ContentMetadata while an ad is playing; rewind, fast-forward and the other controls pass
        // none.
        sendNavigationClickedEvent(videoItem, itemClicked = "play-button", adRef = playerAdsDelegate.currentAdPlayingId)
    }

    override fun onPauseClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, itemClicked = "pause-button", adRef = playerAdsDelegate.currentAdPlayingId)
    }

    override fun onRewindClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, itemClicked = "rewind-button")

    }

    override fun onFastForwardClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, itemClicked = "fast-forward-button")
    }

    override fun onScrubberBarClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, itemClicked = "scrubber-bar")
    }

    override fun onAudioTrackSelected(videoItem: VideoItem, language: String) {
        // The unnamed "audio-language" argument fills itemClicked by position, because it follows
        // the named navigationTargetEntity in the declared order; the non-null language always
        // forces metadata to be attached.
        sendNavigationClickedEvent(videoItem, navigationTargetEntity = "settings", "audio-language", language = language)
    }

    override fun onSubtitlesTrackSelected(videoItem: VideoItem, language: String) {
        sendNavigationClickedEvent(videoItem, navigationTargetEntity = "settings", "subtitle-language", language = language)
    }

    override fun onShowNextVideoClicked(videoItem: VideoItem) {
        // The next video's upNextMgid becomes the click's target entity, and the page data is
        // tagged with the WatchNext overlay.
        sendNavigationClickedEvent(videoItem, navigationTargetEntity = videoItem.upNextMgid, itemClicked = "watch-next-button", overlayType = OverlayType.WatchNext)
    }

    override fun onLearnMoreClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, itemClicked = "video-ad", adRef = playerAdsDelegate.currentAdPlayingId)
    }

    override fun onVideoSettingsClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, itemClicked = "video-settings")
    }

    override fun onXCloseAudioAndSubtitleClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, itemClicked = "x-close")
    }

    override fun onAudioAndSubtitleBackPressed(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, itemClicked = "back")
    }

    override fun onOutsideOverlayClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, itemClicked = "dismiss", overlayType = OverlayType.WatchNext)
    }

    override fun onViewCreditsClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, itemClicked = "view-credits", overlayType = OverlayType.WatchNext)
    }

    override fun onCloseCaptionsClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, itemClicked = "closed-captions")
    }

    override fun onBackPressed(
        videoItem: VideoItem,
        isUpNextOverlayVisible: Boolean,
        isUpsellEndcardVisible: Boolean,
        isErrorSlateVisible: Boolean
    ) {
        // The order of the branches sets the priority: with flags (true, true, false) the result
        // is WatchNext, and with (false, true, true) it is Upsell; if all are false, the page data
        // carries no overlay.
        val overlayType: OverlayType? = when {
            isUpNextOverlayVisible -> OverlayType.WatchNext
            isUpsellEndcardVisible -> OverlayType.Upsell
            isErrorSlateVisible -> OverlayType.Error
            else -> null
        }

        sendNavigationClickedEvent(videoItem, itemClicked = "back", overlayType = overlayType)
    }

    override fun onPictureInPictureToggled(mgid: String, playheadInSeconds: Int, isInPictureInPictureMode: Boolean) {
        // The ad id decides which playhead is reported, so exactly one of the content and ad
        // playheads is non-null.
        val adId = playerAdsDelegate.currentAdPlayingId
        val adPlayheadInSeconds = adId?.let {
            // The delegate's ad playhead goes through millisToSeconds and is sent as a Long, and
            // only while an ad id is present.
            playerAdsDelegate.adPlayhead.millisToSeconds().toLong()
        }
        // While an ad plays, the content playhead is dropped rather than sent next to the ad
        // playhead.
        val contentPlayheadInSeconds = if (adId == null) playheadInSeconds else null

        tracker.report(
            PlayerPictureInPictureToggledReport(
                guid = mgid,
                playheadInSeconds = contentPlayheadInSeconds,
                adPlayhead = adPlayheadInSeconds,
                adId = adId,
                adCreativeRef = playerAdsDelegate.adCreativeRef,
                adDestinationUrl = playerAdsDelegate.adDestinationUrl,
                isEnteredInPictureInPictureMode = isInPictureInPictureMode
            )
        )

    }

    /**
     * Auth, AuthZ and AuthNone all map to "unauthorized". Because this when is an expression over
     * the type, a new Type value will not compile until it gets a mapping here.
     */
    private fun ErrorCallToAction.toEdenTypeError() = when (this.type) {
        ErrorCallToAction.Type.None -> "cannotLoadContent"
        ErrorCallToAction.Type.Auth -> "unauthorized"
        ErrorCallToAction.Type.AuthZ -> "unauthorized"
        ErrorCallToAction.Type.AuthNone -> "unauthorized"
        ErrorCallToAction.Type.Retry -> "noConnection"
    }

    private fun sendNavigationClickedEvent(
        videoItem: VideoItem,
        navigationTargetEntity: String? = null,
        itemClicked: String,
        adRef: String? = null,
        language: String? = null,
        overlayType: OverlayType? = null
    ) {
        // Most clicks leave overlayType null, so their page data names no overlay.
        val eden = pageDataFactory.create(videoItem, overlayType)
        // Metadata is attached only when adRef or language is set. For example, onRewindClicked
        // sends null metadata, and onPlayClicked during an ad sends ContentMetadata(adId, null).
        val edenDataMetadata = if (adRef == null && language == null) {
            null
        } else {
            ContentMetadata(adRef, language)
        }

        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport(eden),
            UiElement.NavigationItem(
                targetEntity = navigationTargetEntity,
                itemClicked = itemClicked
            ),
            edenDataMetadata
        )
    }
}
