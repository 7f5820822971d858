/*
 * Binds the media controls plugin to one video player and answers the controls' questions about
 * playback: the current content item, live state, position, end position and view state. At
 * construction it registers two delegates through a DelegateManager: one forwards thumbnails to
 * the current view's presenter, and the other is a PlayerDelegate registered against this binding.
 * setView swaps the PlayerViewBinding, and most view-facing queries return false or null while no
 * view is attached. Control delegates registered here go to the owned repeater, which is also
 * handed to the player delegate and to each view binding.
 */
package com.quadafen.android.player.controls

import android.view.View

import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.controls.tracks.MediaControlsTrackItemHandler
import com.quadafen.android.player.controls.tracks.MediaControlsTrackUseCase
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.plugin.VMNPlayerPluginBase
import com.quadafen.android.player.thumbnails.ThumbnailsDelegate
import com.quadafen.android.player.thumbnails.VmnThumbnail
import com.quadafen.concurrent.Scheduler
import com.quadafen.functional.Optional
import com.quadafen.functional.Supplier
import com.quadafen.mgmt.DelegateManager
import com.quadafen.mgmt.Delegator
import com.quadafen.mgmt.Owned
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.util.Utils
import com.quadafen.util.time.TimePosition

class MediaControlsPlayerBinding(
    videoPlayer: VMNVideoPlayer,
    private val scheduler: Supplier<Scheduler>,
    private val pluginConfiguration: MediaControlsPlugin.Configuration,
    @Owned private val delegator: RegisteringRepeater<MediaControlsDelegate>
) :
    VMNPlayerPluginBase.PlayerPluginBindingBase<MediaControlsPlayerBinding>(),
    Delegator<MediaControlsDelegate> {

    private val videoPlayer: VMNVideoPlayer = Utils.requireArgument("controller", videoPlayer)
    /**
     * Read once at construction, so later changes to the configuration's context are not reflected
     * by isLiveContent().
     */
    private val isLiveContent: Boolean = pluginConfiguration.playerContext.isLiveContext
    private var playerDelegate: PlayerDelegate

    /**
     * Null while no view is attached; setView closes the previous instance before replacing or
     * clearing it.
     */
    @Owned
    private var viewBinding: PlayerViewBinding? = null

    /**
     * Building the use case attaches the configuration's event listener to the tracks controller,
     * so the lazy delegate delays that until the first listOfTracks() call and runs it at most
     * once.
     */
    private val mediaControlsTrackUseCase: MediaControlsTrackUseCase by lazy {
        buildControlsUseCase(pluginConfiguration)
    }

    @Owned
    private val delegateManager = DelegateManager()

    private var isInFullscreen = false

    init {
        val thumbnailsController = videoPlayer.thumbnailsController
        delegateManager.register(
            thumbnailsController,
            object : ThumbnailsDelegate {
                // A thumbnail that arrives while no view is attached is dropped, because the
                // presenter lookup yields null.
                override fun thumbnailAvailable(vmnThumbnail: VmnThumbnail) {
                    getOptPresenter()?.updateThumbnail(vmnThumbnail)
                }
            })

        playerDelegate =
            PlayerDelegate(videoPlayer, delegator, pluginConfiguration, thumbnailsController)
        delegateManager.register(this, playerDelegate)
    }

    private fun getOptPresenter() = viewBinding?.presenter

    fun isAdVisible() = viewBinding?.isAdVisible ?: false

    fun isInFullscreen() = isInFullscreen

    fun getPlayerContentItem(): VMNContentItem? =
        videoPlayer.currentContentItem.orNull()

    fun isContentActive(): Boolean {
        return this.videoPlayer.willPlayWhenReady()
    }
    fun isLiveContent(): Boolean {
        return isLiveContent
    }

    fun isShowing(): Boolean {
        return getOptPresenter()?.isShowing ?: false
    }

    fun setShowing(showing: Boolean) {
        getOptPresenter()?.isShowing = showing
    }

    /**
     * Returns null without a content item. For an unsegmented item with segments starting at 0s
     * and 120s and the player at 150s, floorKey gives 120, so the result is 30s. If no segment
     * starts at or before the position, the absolute seconds are returned.
     */
    internal fun getCurrentPositionInSecondsFromPlayer(): Float? {
        return getPlayerContentItem()?.let { mediaItem ->
            val currentPositionInPlayer = getCurrentPositionFromPlayer() ?: TimePosition.ZERO
            val currentPositionInSecondsInPlayer =
                TimePosition.secondsBetween(TimePosition.ZERO, currentPositionInPlayer)
            // Unsegmented items with segments report the position relative to the current segment
            val expectedPositionInSecondsOfContentInPlayer =
                if (!mediaItem.isSegmented && mediaItem.segments.isNotEmpty()) {
                    val segmentAtCurrentPosition =
                        mediaItem.segments.floorKey(currentPositionInPlayer)
                    if (segmentAtCurrentPosition != null) {
                        TimePosition.secondsBetween(segmentAtCurrentPosition, currentPositionInPlayer)
                    } else {
                        currentPositionInSecondsInPlayer
                    }
                } else {
                    currentPositionInSecondsInPlayer
                }
            expectedPositionInSecondsOfContentInPlayer
        }
    }

    /**
     * Starts from the item's expected duration, which may be null. For an unsegmented item with
     * segments, it switches to the duration of the segment covering the playhead when that
     * duration is known. For example, a 60s segment starting at 120s yields 60 instead of the
     * whole item's duration.
     */
    internal fun getEndPositionInSecondsOfContentInPlayer(): Float? {
        return getPlayerContentItem()?.let { mediaItem ->
            val currentPositionInPlayer = getCurrentPositionFromPlayer() ?: TimePosition.ZERO
            var expectedPositionInSecondsOfContentInPlayer =
                mediaItem.expectedDurationInSeconds.orNull()
            // Prefer the duration of the current segment when one is known
            if (!mediaItem.isSegmented && mediaItem.segments.isNotEmpty()) {
                val segmentAtCurrentPosition =
                    mediaItem.segments.floorKey(currentPositionInPlayer)
                if (segmentAtCurrentPosition != null) {
                    mediaItem.segments[segmentAtCurrentPosition]?.expectedDurationInSeconds.let {
                        it?.orNull()?.let {
                            expectedPositionInSecondsOfContentInPlayer = it
                        }
                    }
                }
            }
            // This return leaves the function itself from inside the let lambda, not just the
            // lambda.
            return expectedPositionInSecondsOfContentInPlayer
        }
    }

    /**
     * Converts the player's raw position into a TimePosition relative to the current content item;
     * null when there is no item.
     */
    private fun getCurrentPositionFromPlayer(): TimePosition? {
        return getPlayerContentItem()?.let { mediaItem ->
            PlayheadPosition.toTimePosition(videoPlayer.getPosition(), mediaItem)
        }
    }

    // Delegator interface
    override fun registerDelegate(mediaControlsDelegate: MediaControlsDelegate) {
        delegator.registerDelegate(mediaControlsDelegate)
    }

    override fun unregisterDelegate(mediaControlsDelegate: MediaControlsDelegate) {
        delegator.unregisterDelegate(mediaControlsDelegate)
    }

    override fun getInterface(): MediaControlsPlayerBinding {
        return this
    }

    /**
     * Closing the old binding first keeps at most one view binding alive. An empty Optional only
     * detaches, and each new binding gets a scheduler fetched fresh from the supplier.
     */
    override fun setView(view: Optional<out View>) {
        view.orNull()?.let {
            viewBinding?.close()
            viewBinding = PlayerViewBinding(
                it, pluginConfiguration, scheduler.get(),
                videoPlayer, delegator, this
            )
        } ?: run {
            viewBinding?.close()
            viewBinding = null
        }
    }

    fun hasFullscreen(): Boolean {
        return false
    }

    /**
     * Only the view binding is closed here; the field keeps its reference and the delegate
     * registrations made in init stay in place.
     */
    override fun close() {
        viewBinding?.close()
    }

    fun hasLearnMoreLink(): Boolean = viewBinding?.hasLearnMoreLink ?: false

    fun showFWLearnMoreLink(): Boolean = pluginConfiguration.showFWLearnMoreLink

    /**
     * Null when no view is attached, Unit once the presenter's hide timer has been reset.
     */
    fun resetDisplayTimer(): Unit? {
        return getOptPresenter()?.resetHideTimer()
    }

    internal fun listOfTracks(): MediaControlsTrackItemHandler {
        return mediaControlsTrackUseCase
    }

    private fun buildControlsUseCase(configuration: MediaControlsPlugin.Configuration): MediaControlsTrackUseCase {
        // Attaches on every call; the lazy property ensures this runs only once per binding.
        videoPlayer.tracksController.attachMediaControlsEventListeners(listOf(configuration.mediaControlsEventListener))

        val tracksController = videoPlayer.tracksController
        return MediaControlsTrackUseCase(tracksController)
    }

    fun onPictureInPictureModeChanged(inPictureInPictureMode: Boolean) {
        getOptPresenter()?.onPictureInPictureModeChanged(inPictureInPictureMode)
    }
}
