/*
 * Forwards player-control events to the VideoReporter, attaching the video item currently held by
 * PlayerContent. Most handlers read currentVideoItem first and report nothing while it is null.
 * The exception is the track-selection change, which needs no video item. The reporter is wrapped
 * in dagger's Lazy, so it is created on the first reported event and reused after that.
 */
package com.ralleria.android.neutron.player.ui

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.reporting.TrackSelection
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.android.player.tracks.Track
import dagger.Lazy
import javax.inject.Inject

class MediaControlsEventListenerImpl @Inject constructor(
    private val reporter: Lazy<VideoReporter>,
    private val playerContent: PlayerContent
) : MediaControlsEventListener {
    /**
     * Only AUDIO and TEXT selections are reported; any other track type is ignored.
     */
    override fun trackSelected(selectedType: Track.Type, language: String, translatedName: String) {
        playerContent.currentVideoItem?.let {
            when (selectedType) {
                Track.Type.AUDIO -> reporter.get().onAudioTrackSelected(it, language, translatedName)
                Track.Type.TEXT -> reporter.get().onSubtitlesTrackSelected(it, language, translatedName)
                else -> {}
            }
        }
    }

    override fun currentTrackSelectionChanged(currentSelection: Map<Track.Type, String?>) {
        val selection = currentSelection.convertToTrackSelection()
        reporter.get().onTrackSelectionChanged(selection)
    }

    override fun seekbarClicked() {
        playerContent.currentVideoItem?.let {
            reporter.get().onScrubberBarClicked(it)
        }
    }

    override fun playPauseClicked(isPlaying: Boolean) {
        playerContent.currentVideoItem?.let {
            // isPlaying is the state before the click, so a click while playing is reported as a
            // pause.
            if (isPlaying) {
                reporter.get().onPauseClicked(it)
            } else {
                reporter.get().onPlayClicked(it)
            }
        }
    }

    override fun learnMoreClicked() {
        playerContent.currentVideoItem?.let {
            reporter.get().onLearnMoreClicked(it)
        }
    }

    override fun videoSettingsClicked() {
        playerContent.currentVideoItem?.let {
            reporter.get().onVideoSettingsClicked(it)
        }
    }

    override fun onXCloseAudioAndSubtitleClicked() {
        playerContent.currentVideoItem?.let {
            reporter.get().onXCloseAudioAndSubtitleClicked(it)
        }
    }

    override fun onAudioAndSubtitleBackPressed() {
        playerContent.currentVideoItem?.let {
            reporter.get().onAudioAndSubtitleBackPressed(it)
        }
    }

    /**
     * A missing or null entry becomes an empty string, so {AUDIO: "en"} yields audioLanguage "en"
     * and subtitlesLanguage "".
     */
    private fun Map<Track.Type, String?>.convertToTrackSelection() =
        TrackSelection(
            audioLanguage = get(Track.Type.AUDIO) ?: "",
            subtitlesLanguage = get(Track.Type.TEXT) ?: ""
        )
}
