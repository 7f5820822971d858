/*
 * Reporting hooks for player controls that pass the current VideoItem with each action, except the
 * track selection change, which carries a TrackSelection instead.
 */
package com.ralleria.android.neutron.modulesapi.reporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface PlayerViewModelControlsReporter {
    fun onPauseClicked(videoItem: VideoItem)
    fun onPlayClicked(videoItem: VideoItem)
    fun onRewindClicked(videoItem: VideoItem)
    fun onScrubberBarClicked(videoItem: VideoItem)
    fun onFastForwardClicked(videoItem: VideoItem)
    /**
     * isFullScreen carries the full-screen state to report with the toggle.
     */
    fun onFullScreenToggleClicked(videoItem: VideoItem, isFullScreen: Boolean)
    fun onVideoSettingsClicked(videoItem: VideoItem)
    fun onAudioAndSubtitleBackPressed(videoItem: VideoItem)
    fun onXCloseAudioAndSubtitleClicked(videoItem: VideoItem)
    /**
     * Receives both the track's language and its translated name.
     */
    fun onSubtitlesTrackSelected(
        videoItem: VideoItem,
        language: String,
        translatedName: String
    )
    fun onAudioTrackSelected(
        videoItem: VideoItem,
        language: String,
        translatedName: String
    )
    fun onLearnMoreClicked(videoItem: VideoItem)
    fun onTrackSelectionChanged(trackSelection: TrackSelection)
}
