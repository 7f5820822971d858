/*
 * Binds the controls of a media controls layout to the player. It looks up each control once,
 * sends clicks and timeline drags to a MediaControlsDelegate, and reads playback state through a
 * MediaControlsPlayerBinding whenever it refreshes. In updateViewState the current ControlsMode
 * decides which views are visible. isShowing decides whether the pane is visible and whether the
 * hide timer runs on the scheduler. Callers such as the ad delegates switch the mode and push ad
 * counts, countdowns and progress, while the content position is read from the binding on each
 * refresh.
 */
package com.quadafen.android.player.controls

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.quadafen.android.player.MediaControlsTriggerLayout
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.controls.progressbar.AdProgressControl
import com.quadafen.android.player.controls.seekbar.SeekBarAdapter
import com.quadafen.android.player.controls.thumbnails.ThumbnailsPresenter
import com.quadafen.android.player.controls.tracks.TrackSelectionPopupPresenter
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.android.player.thumbnails.VmnThumbnail
import com.quadafen.concurrent.Scheduler
import com.quadafen.mgmt.SafeCloseable
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

/**
 * The step, in seconds, of the rewind and forward buttons; skipBy keeps the result within the
 * content.
 */
private const val SKIP_SECONDS = 10f

/**
 * Drives the media controls found in [view] by their ids: play/pause, rewind and forward, the
 * timeline with its ad markers and thumbnails, the time labels, the ad countdown and progress,
 * the learn-more link and the track selection popup. Views missing from the layout are skipped.
 *
 * The controls show on interaction and hide after the configured timeout while content plays.
 * [ControlsMode] picks which group is visible.
 */
open class MediaControlsPresenter(
    private val view: View,
    private val resources: Resources?,
    private val delegator: MediaControlsDelegate,
    private val playerBinding: MediaControlsPlayerBinding,
    private val scheduler: Scheduler?,
    private val controlsHideTimeouts: ControlsHideTimeouts,
    private val showTracks: Boolean,
    private val accessibilityEnabled: Boolean,
    private val mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?,
    private val innovidVisibilityUseCase: InnovidVisibilityUseCase?
) : SafeCloseable {

    enum class ControlsMode {
        /** Nothing to control: every control is hidden. */
        EMPTY,

        /** Content is loading or buffering: only the pane stays, without playback controls. */
        LOADING,

        /** Content controls: play/pause, timeline, times, tracks. */
        CONTENT,

        /** Ad controls: countdown, ad progress and the learn-more link. */
        AD
    }

    /**
     * Starts as EMPTY, so the updateViewState call in init hides every control until a caller sets
     * a mode.
     */
    private var controlsMode: ControlsMode = ControlsMode.EMPTY

    val playbackControlsMode: ControlsMode
        get() = controlsMode

    /**
     * Kept so that updateContent can apply the markers again after it sets the timeline range.
     */
    private var adBreakPositions: List<TimePosition> = emptyList()
    /**
     * Null until updateContent gets a content duration; thumbnails use it to place previews.
     */
    private var range: TimeInterval? = null
    private var inPictureInPicture = false
    /** While the user drags the timeline, it and the times show the dragged position, not the playhead. */
    private var tracking = false
    private var trackSelectionPopup: TrackSelectionPopupPresenter? = null

    private val showHidePane: View? = view.findViewById(R.id.show_hide_pane)
    private val upperControls: View? = view.findViewById(R.id.upper_controls_root)
    private val lowerControls: View? = view.findViewById(R.id.lower_controls_root)
    private val controlBar: View? = view.findViewById(R.id.controls_control_bar)
    private val progressContainer: View? = view.findViewById(R.id.controls_progress_container)
    private val playPause: View? = view.findViewById(R.id.controls_play_pause)
    private val rewind: View? = view.findViewById(R.id.controls_rewind)
    private val forward: View? = view.findViewById(R.id.controls_forward)
    private val fullScreen: View? = view.findViewById(R.id.controls_full_screen_selector)
    /**
     * A tracks button of the controls' own; the closed captions selector belongs to the track
     * selection screen (InflateTrackSelectionScreen), which opens its own menu.
     */
    private val tracksButton: View? = view.findViewById(R.id.controls_tracks)
    private val liveStatus: View? = view.findViewById(R.id.controls_live_status)
    private val currentTime: TextView? = view.findViewById(R.id.controls_current_time)
    private val remainingTime: TextView? = view.findViewById(R.id.controls_remaining_time)
    private val currentTimeWrapper: View? = view.findViewById(R.id.controls_current_time_accessibility_wrapper)
    private val remainingTimeWrapper: View? = view.findViewById(R.id.controls_remaining_time_accessibility_wrapper)
    private val adControls: View? = view.findViewById(R.id.controls_ad_controls_root)
    private val adCount: TextView? = view.findViewById(R.id.controls_ad_count)
    private val adTimeRemaining: TextView? = view.findViewById(R.id.controls_ad_time_remaining)
    private val learnMore: View? = view.findViewById(R.id.controls_ad_learn_more)
    private val adProgress: AdProgressControl? = view.findViewById<View>(R.id.controls_progress_bar_ad) as? AdProgressControl
    /**
     * A VideoTimelineControl is used directly and a plain SeekBar is wrapped in an adapter. Any
     * other view, or no view, leaves the timeline null, and every timeline call is then skipped.
     */
    private val timeline: VideoTimelineControl? = view.findViewById<View>(R.id.controls_seekbar).let {
        when (it) {
            is VideoTimelineControl -> it
            is SeekBar -> SeekBarAdapter(it, view.resources)
            else -> null
        }
    }
    private val thumbnails: ThumbnailsPresenter? =
        view.findViewById<FrameLayout>(R.id.controls_thumbnail_container)?.let { ThumbnailsPresenter(it) }

    /**
     * Posted by resetHideTimer. It hides through the isShowing setter, which also tells the
     * visibility listener.
     */
    private val hideRunnable = Runnable { isShowing = false }

    private val progressChangeListener = object : VideoTimelineControl.ProgressChangeListener {
        override fun startedTrackingInput() {
            tracking = true
            // The hide timer stops while the user drags, so the controls cannot hide in the middle
            // of a drag; stoppedTrackingInput starts it again.
            cancelHideTimer()
            delegator.scrubberStartTracking()
            thumbnails?.show()
        }

        override fun progressChanged(progress: TimePosition) {
            delegator.scrubberUpdated(progress)
            thumbnails?.updatePosition(progress, range)
            // Shows the dragged position as elapsed time. For example, a drag to 90000 ms shows 90
            // seconds elapsed and the duration less 90 as remaining.
            showTimes(TimePosition.secondsBetween(TimePosition.ZERO, progress), durationInSeconds())
        }

        override fun stoppedTrackingInput(progress: TimePosition) {
            tracking = false
            thumbnails?.hide()
            // Only the release sends a seek; progressChanged just previews the position.
            delegator.scrubberSet(TimePosition.secondsBetween(TimePosition.ZERO, progress))
            timeline?.sendSeekAccessibilityEvent()
            resetHideTimer()
        }
    }

    /**
     * Whether the controls pane is shown. Showing starts the hide timer; hiding tells the
     * visibility listener.
     */
    open var isShowing: Boolean = false
        set(value) {
            // A request to show is turned down while in picture-in-picture or while the innovid
            // check returns true. A missing check counts as false.
            val showing = value && !inPictureInPicture && innovidVisibilityUseCase?.invoke() != true
            field = showing
            (showHidePane ?: view).visibility = if (showing) View.VISIBLE else View.INVISIBLE
            if (showing) {
                updateContentState()
                resetHideTimer()
            } else {
                cancelHideTimer()
                trackSelectionPopup?.dismiss()
                mediaControlsVisibilityChangesListener?.onMediaControlsHidden()
            }
        }

    init {
        playPause?.setOnClickListener {
            delegator.playPauseClicked()
            updatePlayPauseState()
            resetHideTimer()
        }
        rewind?.setOnClickListener { skipBy(-SKIP_SECONDS) }
        forward?.setOnClickListener { skipBy(SKIP_SECONDS) }
        fullScreen?.setOnClickListener { delegator.fullScreenClicked() }
        learnMore?.setOnClickListener { delegator.learnMoreClicked() }
        tracksButton?.setOnClickListener { showTrackSelection() }
        timeline?.setProgressChangeListener(progressChangeListener)
        (view as? MediaControlsTriggerLayout)?.setOnInteractionListener(
            MediaControlsTriggerLayout.OnInteractionListener { onInteracted() }
        )
        // Applies the starting EMPTY mode, so the controls begin hidden.
        updateViewState()
    }

    /**
     * Switches the group of controls shown.
     */
    open fun setPlaybackControlsMode(controlsMode: ControlsMode) {
        this.controlsMode = controlsMode
        updateViewState()
    }

    /**
     * Switches to [controlsMode] when it differs from the current one, and refreshes the progress
     * shown for it (the playhead for content, nothing more for ads).
     */
    fun updatePlaybackControlsMode(controlsMode: ControlsMode) {
        // The check stops repeated calls, such as didProgressAd on every tick, from running
        // updateViewState each time.
        if (playbackControlsMode != controlsMode) {
            setPlaybackControlsMode(controlsMode)
        }
        if (controlsMode == ControlsMode.CONTENT) {
            updateProgress()
        }
    }

    fun setAdBreakPositionsInSeconds(positions: List<TimePosition>) {
        adBreakPositions = positions
        timeline?.setTimelineMarkerPositions(positions)
    }

    /**
     * Reads the content item's length and liveness from the player and sets up the timeline.
     */
    fun updateContent() {
        val duration = durationInSeconds()
        // Content counts as live if either the binding says so or the current item reports isLive.
        // A null item counts as not live.
        val live = playerBinding.isLiveContent() || playerBinding.getPlayerContentItem()?.isLive == true
        // An unknown duration leaves range null and the timeline's range as it was. The markers,
        // seeking and the live badge are still updated.
        range = duration?.let { TimeInterval.make(TimePosition.ZERO, it) }
        range?.let { timeline?.setRange(it) }
        timeline?.setTimelineMarkerPositions(adBreakPositions)
        // Live content cannot be seeked on the timeline.
        timeline?.allowSeeking(!live)
        liveStatus?.visibility = if (live) View.VISIBLE else View.GONE
        updateContentState()
    }

    /**
     * Refreshes the play/pause button and the playhead.
     */
    fun updateContentState() {
        updatePlayPauseState()
        updateProgress()
    }

    fun updatePlayPauseState() {
        val playing = playerBinding.isContentActive()
        playPause?.isActivated = playing
        playPause?.isSelected = playing
    }

    /**
     * Shows the controls that belong to the current mode and hides the others.
     */
    fun updateViewState() {
        val mode = playbackControlsMode
        val content = mode == ControlsMode.CONTENT
        val ad = mode == ControlsMode.AD
        val live = playerBinding.isLiveContent() || playerBinding.getPlayerContentItem()?.isLive == true
        // Ad mode keeps the control bar and play/pause but drops the timeline, times, skip buttons
        // and full screen. Content mode on live streams also drops the times and skip buttons.
        controlBar.show(content || ad)
        playPause.show(content || ad)
        progressContainer.show(content)
        timeline?.setVisibility(if (content) View.VISIBLE else View.GONE)
        currentTime.show(content && !live)
        currentTimeWrapper.show(content && !live)
        remainingTime.show(content && !live)
        remainingTimeWrapper.show(content && !live)
        rewind.show(content && !live)
        forward.show(content && !live)
        fullScreen.show(content && playerBinding.hasFullscreen())
        upperControls.show(mode != ControlsMode.EMPTY)
        lowerControls.show(mode != ControlsMode.EMPTY)
        val tracksVisibility = if (content && showTracks) View.VISIBLE else View.GONE
        // The listener can veto a change to the tracks button's visibility; without a listener the
        // change always applies.
        if (mediaControlsVisibilityChangesListener?.canChangeTrackSelectionViewVisibility(tracksVisibility) != false) {
            tracksButton?.visibility = tracksVisibility
        }
        adControls.show(ad)
        adCount.show(ad)
        adTimeRemaining.show(ad)
        adProgress?.setVisibility(if (ad) View.VISIBLE else View.GONE)
        // Learn-more shows only in ad mode, and only when the binding both allows the link and
        // reports one.
        learnMore.show(ad && playerBinding.showFWLearnMoreLink() && playerBinding.hasLearnMoreLink())
        // Switching to EMPTY hides a visible pane, which also cancels the timer.
        if (mode == ControlsMode.EMPTY && isShowing) {
            isShowing = false
        }
    }

    /**
     * Shows "Ad [position] of [total]".
     */
    fun updateAdsCount(total: Int, position: Int) {
        // Without resources the text falls back to position/total; for example, the second of
        // three ads shows 2/3.
        adCount?.text = resources?.getString(R.string.ad_countdown_msg, position, total)
            ?: "$position/$total"
    }

    fun updateAdPodTimeRemaining(secondsRemaining: Float) {
        // Negative values show as zero on screen.
        val time = secondsRemaining.coerceAtLeast(0f).toDateTime { NO_TIME_STRING }
        adTimeRemaining?.text = resources?.getString(R.string.ad_countdown_seconds_msg, time) ?: time
        if (accessibilityEnabled) {
            adTimeRemaining?.contentDescription = secondsRemaining.secondsToTimeDescription(resources)
        }
    }

    /**
     * [progress] runs from 0 to 1 across the current ad.
     */
    fun updateAdProgress(progress: Float, animated: Boolean = true) {
        // Values outside 0 to 1 are clamped, so a computed 1.1 shows a full bar.
        adProgress?.setProgress(progress.coerceIn(0f, 1f), animated)
    }

    fun updateThumbnail(vmnThumbnail: VmnThumbnail) {
        thumbnails?.updateThumbnail(vmnThumbnail)
    }

    /**
     * Restarts the countdown to hiding; the controls stay while paused or showing an ad.
     */
    fun resetHideTimer() {
        cancelHideTimer()
        // The timer runs only while showing, playing and in content mode, so the controls stay up
        // while paused, loading or in an ad.
        if (isShowing && playerBinding.isContentActive() && playbackControlsMode == ControlsMode.CONTENT) {
            // An expanded channel selector uses the timeout set for that case instead of the
            // default.
            val timeout = if (mediaControlsVisibilityChangesListener?.channelSelectorExpanded == true) {
                controlsHideTimeouts.multichannelSelectorExpandedTimeout
            } else {
                controlsHideTimeouts.defaultTimeout
            }
            // The timeout is converted from its configured unit; for example, 3 with SECONDS posts
            // the hide after 3000 ms.
            scheduler?.postDelayed(hideRunnable, controlsHideTimeouts.timeoutTimeUnit.toMillis(timeout.toLong()))
        }
    }

    /**
     * The controls hide while in picture-in-picture mode.
     */
    fun onPictureInPictureModeChanged(inPictureInPictureMode: Boolean) {
        inPictureInPicture = inPictureInPictureMode
        // Leaving picture-in-picture does not show the controls again; the next interaction does.
        if (inPictureInPictureMode) {
            isShowing = false
        }
    }

    /**
     * Stops the timer, dismisses the popup and swaps in an interaction listener that does nothing,
     * so later touches no longer reach this presenter.
     */
    override fun close() {
        cancelHideTimer()
        trackSelectionPopup?.dismiss()
        trackSelectionPopup = null
        (view as? MediaControlsTriggerLayout)?.setOnInteractionListener(
            MediaControlsTriggerLayout.OnInteractionListener { }
        )
    }

    private fun onInteracted() {
        // In EMPTY mode an interaction does nothing. Otherwise it shows the pane, or restarts the
        // countdown if the pane is already shown.
        if (playbackControlsMode == ControlsMode.EMPTY) return
        if (isShowing) resetHideTimer() else isShowing = true
    }

    private fun cancelHideTimer() {
        scheduler?.removeCallbacks(hideRunnable)
    }

    private fun durationInSeconds(): Float? = playerBinding.getEndPositionInSecondsOfContentInPlayer()

    private fun updateProgress() {
        // While the user drags, the playhead update is skipped so that it does not overwrite the
        // dragged position.
        if (tracking) return
        // An unknown position leaves the timeline and times as they were.
        val position = playerBinding.getCurrentPositionInSecondsFromPlayer() ?: return
        // Seconds become milliseconds and are truncated; 12.3456 s becomes 12345 ms.
        timeline?.setPosition(TimePosition.make((position * 1000).toLong(), TimeUnit.MILLISECONDS))
        showTimes(position, durationInSeconds())
    }

    private fun showTimes(positionInSeconds: Float, durationInSeconds: Float?) {
        currentTime?.text = positionInSeconds.toDateTime { NO_TIME_STRING }
        // Remaining time is the duration less the position, floored at zero; with no duration it
        // is null.
        val remaining = durationInSeconds?.let { (it - positionInSeconds).coerceAtLeast(0f) }
        remainingTime?.text = remaining.toDateTime { NO_TIME_STRING }
        if (accessibilityEnabled) {
            currentTimeWrapper?.contentDescription = positionInSeconds.secondsToTimeDescription(resources)
            remainingTimeWrapper?.contentDescription = remaining.secondsToTimeDescription(resources)
        }
    }

    private fun skipBy(seconds: Float) {
        val position = playerBinding.getCurrentPositionInSecondsFromPlayer() ?: return
        // Without a known duration only the lower bound applies. For example, a rewind at 5 s
        // seeks to 0, not -5.
        val end = durationInSeconds() ?: Float.MAX_VALUE
        delegator.scrubberSet((position + seconds).coerceIn(0f, end))
        resetHideTimer()
    }

    private fun showTrackSelection() {
        // Inflated with a null parent, so the popup view is not attached to the controls.
        val popupView = LayoutInflater.from(view.context).inflate(R.layout.track_selection_menu_popup, null)
        // The timer stays stopped while the popup is open and is restarted from onDismiss.
        cancelHideTimer()
        delegator.trackMenuSelected()
        trackSelectionPopup = TrackSelectionPopupPresenter(
            popupView,
            playerBinding.listOfTracks(),
            object : TrackSelectionPopupPresenter.TrackSelectionDialogListener {
                override fun onDismiss(isXCloseClicked: Boolean) {
                    // Clearing the reference means a later hide or close does not try to dismiss
                    // this popup again.
                    trackSelectionPopup = null
                    delegator.trackMenuClosed(isXCloseClicked)
                    resetHideTimer()
                }
            }
        ).also { it.show() }
    }

    private fun View?.show(visible: Boolean) {
        this?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
