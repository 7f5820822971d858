/*
 * Turns media-control UI events into player commands and reports each one to the configured
 * MediaControlsEventListener. Each override acts on the VMNVideoPlayer, its tracks controller, the
 * ThumbnailsController or the delegate held by the delegator, then calls a small private report
 * helper. Scrubber seeks go through transformToPlayhead, which turns seconds into a playhead
 * position for the current content item. Some calls come in pairs: opening the track menu holds
 * the tracks controller until trackMenuClosed releases it, and thumbnails are prepared when
 * tracking starts, before scrubberUpdated moves them.
 */
package com.quadafen.android.player.controls

import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.thumbnails.ThumbnailsController
import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

internal class PlayerDelegate(
    private val videoPlayer: VMNVideoPlayer,
    private val delegator: RegisteringRepeater<MediaControlsDelegate>,
    private val pluginConfiguration: MediaControlsPlugin.Configuration,
    private val thumbnailsController: ThumbnailsController
) : MediaControlsDelegate {

    /**
     * The branch uses willPlayWhenReady before the toggle. The report reads it again afterwards,
     * so the listener gets the value the player gives after setUserPause or setUserPlay, not the
     * value that chose the branch.
     */
    override fun playPauseClicked() {
        if (videoPlayer.willPlayWhenReady()) {
            videoPlayer.setUserPause()
        } else {
            videoPlayer.setUserPlay()
        }
        reportPlayPauseClicked(
            pluginConfiguration.mediaControlsEventListener,
            videoPlayer.willPlayWhenReady()
        )
    }

    /**
     * The hold here is undone only by the release in trackMenuClosed, so each menu opening needs a
     * matching close.
     */
    override fun trackMenuSelected() {
        videoPlayer.tracksController.hold()
        reportClosedCaptionClicked(pluginConfiguration.mediaControlsEventListener)
    }

    /**
     * Release happens on both close paths; the flag only picks which close event is reported.
     */
    override fun trackMenuClosed(isXCloseClicked: Boolean) {
        videoPlayer.tracksController.release()
        if (isXCloseClicked) {
            reportXCloseClicked(pluginConfiguration.mediaControlsEventListener)
        } else {
            reportBackPressClicked(pluginConfiguration.mediaControlsEventListener)
        }
    }

    /**
     * When there is no current content item, transformToPlayhead returns null and that null is
     * passed straight to setPosition.
     */
    override fun scrubberSet(positionInSeconds: Float) {
        (videoPlayer.setPosition(transformToPlayhead(positionInSeconds)))
    }

    override fun scrubberUpdated(progress: TimePosition) {
        thumbnailsController.setPosition(progress)
    }

    /**
     * The seekbar click is reported at the start of a drag, not when the seek is set.
     */
    override fun scrubberStartTracking() {
        reportSeekbarClicked(pluginConfiguration.mediaControlsEventListener)
        thumbnailsController.prepare()
    }

    /**
     * Fullscreen is not handled here; it goes to whichever MediaControlsDelegate the delegator
     * currently returns.
     */
    override fun fullScreenClicked() {
        delegator.get().fullscreenToggled()
    }

    override fun learnMoreClicked() {
        videoPlayer.learnMoreClicked()
        reportLearnMoreClicked(pluginConfiguration.mediaControlsEventListener)
    }

    private fun reportSeekbarClicked(mediaControlsEventListener: MediaControlsEventListener) {
        mediaControlsEventListener.seekbarClicked()
    }

    private fun reportPlayPauseClicked(
        mediaControlsEventListener: MediaControlsEventListener,
        isPlaying: Boolean
    ) {
        mediaControlsEventListener.playPauseClicked(isPlaying)
    }

    private fun reportLearnMoreClicked(mediaControlsEventListener: MediaControlsEventListener) {
        mediaControlsEventListener.learnMoreClicked()
    }

    private fun reportClosedCaptionClicked(mediaControlsEventListener: MediaControlsEventListener) {
        mediaControlsEventListener.videoSettingsClicked()
    }

    private fun reportXCloseClicked(mediaControlsEventListener: MediaControlsEventListener) {
        mediaControlsEventListener.onXCloseAudioAndSubtitleClicked()
    }

    private fun reportBackPressClicked(mediaControlsEventListener: MediaControlsEventListener) {
        mediaControlsEventListener.onAudioAndSubtitleBackPressed()
    }

    /**
     * Seconds are rounded to whole milliseconds: for example, 12.3456 s becomes 12345.6 and then
     * 12346 ms. Segmented content gets an absolute position, and other content gets a position
     * within the item at itemIndex. Both factory results are asserted non-null with !!, so a null
     * result throws.
     */
    private fun transformToPlayhead(positionInSeconds: Float): PlayheadPosition? {
        val currentContentItem = videoPlayer.currentContentItem.orNull() as VMNContentItem?
        return if (currentContentItem != null) {
            val itemIndex = videoPlayer.position.asIndexed(currentContentItem).index
            val milliseconds = (positionInSeconds * 1000.0).roundToLong()
            if (currentContentItem.contentType.segmented) {
                PlayheadPosition.absolutePosition(milliseconds, TimeUnit.MILLISECONDS)!!
            } else {
                PlayheadPosition.indexedPosition(
                    itemIndex,
                    milliseconds,
                    TimeUnit.MILLISECONDS
                )!!
            }
        } else {
            null
        }
    }
}
