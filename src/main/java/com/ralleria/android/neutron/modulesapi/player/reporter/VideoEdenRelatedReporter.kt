/*
 * Defines reporting hooks for player events: errors, picture-in-picture toggles, playback control
 * taps, track choices, back presses and overlays being shown. Every method has an empty default
 * body, so an implementation overrides only the events it reports, and callers may invoke any hook
 * on any implementation without checks.
 */
package com.ralleria.android.neutron.modulesapi.player.reporter

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.eden.OverlayType
import com.quadafen.util.ErrorCallToAction

interface VideoEdenRelatedReporter {

    /**
     * Two overloads take either a possibly absent video or a series item, and the argument's
     * static type picks which one runs.
     */
    fun onError(errorCode: ErrorCallToAction, videoItem: VideoItem?){}
    fun onError(errorCode: ErrorCallToAction, seriesItem: UniversalItem){}
  
    /**
     * The playhead is given in whole seconds.
     */
    fun onPictureInPictureToggled(
        mgid: String,
        playheadInSeconds: Int,
        isInPictureInPictureMode: Boolean
    ) {}
    fun onShowNextVideoClicked(videoItem: VideoItem) {}
    fun onRewindClicked(videoItem: VideoItem) {}
    fun onPlayClicked(videoItem: VideoItem) {}
    fun onPauseClicked(videoItem: VideoItem) {}
    fun onFastForwardClicked(videoItem: VideoItem) {}
    fun onVideoSettingsClicked(videoItem: VideoItem) {}
    fun onCloseCaptionsClicked(videoItem: VideoItem) {}
    fun onAudioTrackSelected(videoItem: VideoItem, language: String) {}
    fun onSubtitlesTrackSelected(videoItem: VideoItem, language: String) {}
    fun onViewCreditsClicked(videoItem: VideoItem) {}
    fun onScrubberBarClicked(videoItem: VideoItem) {}
    fun onOutsideOverlayClicked(videoItem: VideoItem) {}
    fun onAudioAndSubtitleBackPressed(videoItem: VideoItem) {}
    fun onXCloseAudioAndSubtitleClicked(videoItem: VideoItem) {}
    /**
     * Carries which overlays were visible when back was pressed, so a report can tell the screens
     * apart.
     */
    fun onBackPressed(
        videoItem: VideoItem,
        isUpNextOverlayVisible: Boolean,
        isUpsellEndcardVisible: Boolean,
        isErrorSlateVisible: Boolean
    ) {}
    fun onLearnMoreClicked(videoItem: VideoItem) {}
    fun reportOverlayDisplayed(videoItem: VideoItem, overlayType: OverlayType){}
}
