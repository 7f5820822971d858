/*
 * Wraps a VMNVideoPlayer for one video screen: it ties the player to a VideoPlayerView, loads
 * sessions built from VideoItems, and exposes position, remaining time, focus handling and seek
 * steps. init must run first, because it stores the view that onViewCreated and the captions
 * tracker read and registers the listener delegates on PlayerDelegates. play then loads a session,
 * and the view lifecycle methods attach, detach, foreground and background the player. Position
 * and watch time come through timeTrackerDelegate, which is reset for each item and at teardown.
 */
package com.ralleria.android.neutron.player.mediator

import androidx.lifecycle.LiveData

import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder
import com.sybenia.shared.core.unsafeLazy
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.captions.CloseCaptionsEvent
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker
import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.ralleria.android.neutron.player.mediator.accessibility.AccessibilityClosedCaptionsStateTrackerFactory
import com.ralleria.android.neutron.player.mediator.delegate.ClosedCaptionsAvailabilityDelegate
import com.ralleria.android.neutron.player.mediator.delegate.ClosedCaptionsEventTracker
import com.ralleria.android.neutron.player.mediator.delegate.PlayerDelegates
import com.ralleria.android.neutron.player.mediator.delegate.PlayerEventsDelegate
import com.ralleria.android.neutron.player.mediator.delegate.VideoPlaybackAttemptDelegate
import com.ralleria.android.neutron.player.mediator.delegate.state.ClosedCaptionState
import com.ralleria.android.neutron.player.mediator.utils.PlayheadPositionUtils
import com.ralleria.android.neutron.player.mediator.wrapper.PlayerLogWrapper
import com.ralleria.android.neutron.player.ui.VideoPlayerView
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.plugin.captions.CaptionsController
import com.quadafen.functional.Optional
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.util.time.TimePosition

import java.util.concurrent.TimeUnit

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class Player @Inject constructor(
    private val playerContextWrapper: PlayerContextWrapper,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val closedCaptionsStateTrackerFactory: AccessibilityClosedCaptionsStateTrackerFactory,
    private val captionsAvailabilityDelegate: ClosedCaptionsAvailabilityDelegate,
    private val delegates: PlayerDelegates,
    private val timeTrackerDelegate: TimeTrackerDelegate,
    private val errorStateTrackers: @JvmSuppressWildcards Set<ErrorStateTracker>,
    private val playerAdsDelegate: PlayerAdsDelegate,
    private val mediaTokenContentHolder: MediaTokenContentHolder,
    private val videoPlaybackAttemptDelegate: VideoPlaybackAttemptDelegate,
    private val videoPlayer: VMNVideoPlayer,
    private val playerLog: PlayerLogWrapper,
    private val appLocalConfig: AppLocalConfig,
    private val playheadPositionUtils: PlayheadPositionUtils,
    private val playerFlavorConfig: PlayerFlavorConfig,
    private val audioManagerWrapper: AudioManagerWrapper,
    private val vmnVideoPlayerWrapper: VMNVideoPlayerWrapper,
    @CloseCaptionsEvent private val closeCaptionsEventListener: CaptionsController.ObserverBase,
    private val playerEventsDelegate: PlayerEventsDelegate,
    private val videoPlayerEventHandler: VideoPlayerEventHandler
) : PlayheadPositionProvider {

    /**
     * Set only by init; reading it earlier, in onViewCreated or through the captions tracker,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var view: VideoPlayerView
    /**
     * Limits onCleared's teardown to a single run; init sets it back to false so a later clear
     * works again.
     */
    private var isDestroyed = false
    /**
     * When true, play loads the item but leaves playWhenReady false, so a restored screen does not
     * start on its own.
     */
    private var isRestored = false

    val isAdPlaying: LiveData<Boolean> = playerAdsDelegate.isAdPlaying
    val captionsAvailable: LiveData<Boolean> = captionsAvailabilityDelegate.captionsAvailable
    val isViewSetUp: Boolean
        get() = videoPlayer.view.isPresent()

    /**
     * Built from the view's closed-caption controls on first access, so it needs view to be set;
     * initDelegates makes that first access during init.
     */
    private val accessibilityClosedCaptionsStateTracker by unsafeLazy {
        closedCaptionsStateTrackerFactory.create(view.closedCaptionsControls)
    }

    fun getCapturedContentSession(): VMNContentSession? =
        videoPlayer.playbackState.orNull()

    fun getTotalTimeWatchedMillis() = timeTrackerDelegate.totalTimeWatched

    /**
     * Null when no content item is loaded; otherwise timeTrackerDelegate turns the raw player
     * position into milliseconds for that item.
     */
    override fun getCurrentPositionMillis(): Long? =
        videoPlayer.currentContentItem.orNull()?.let {
            val position = videoPlayer.position
            timeTrackerDelegate.calculatedCurrentPositionMillis(it, position)
        }

    /**
     * Null if either duration or position is unknown. Example: a 1800 s item gives 1,800,000 ms,
     * and at 600,000 ms the result is 1,200,000 ms.
     */
    override fun getRemainingTimeMillis(): Long? = durationMillis?.let { duration ->
        getCurrentPositionMillis()?.let { duration - it }
    }

    private val durationMillis: Long?
        get() {
            val durationInSeconds =
                videoPlayer.currentContentItem?.orNull()?.expectedDurationInSeconds?.orNull()

            return durationInSeconds?.let {
                TimeUnit.SECONDS.toMillis(it.toLong())
            }
        }

    fun onViewResumed() {
        videoPlayer.onForeground()
    }

    /**
     * Audio focus is dropped on every pause; the player is sent to background only when the screen
     * pauses without closing it.
     */
    fun onViewPaused(playerClosing: Boolean) {
        audioManagerWrapper.releaseAudioFocus()
        if (!playerClosing) {
            videoPlayer.onBackground()
        }
    }

    fun onViewDestroyed() {
        videoPlayer.setView(Optional.empty())
    }

    fun onViewCreated() {
        videoPlayer.setView(Optional.of(view.container))
    }

    /**
     * Repeated calls do nothing until init runs again, so the player is closed and the tracker
     * reset at most once per init.
     */
    fun onCleared() {
        if (isDestroyed.not()) {
            isDestroyed = true
            videoPlayer.close()
            timeTrackerDelegate.reset()
        }
    }

    /**
     * The view is assigned before initDelegates because registering ClosedCaptionsEventTracker
     * builds the lazy tracker, which reads view.closedCaptionsControls.
     */
    fun init(
        videoPlayerView: VideoPlayerView,
        restored: Boolean
    ) {
        this.view = videoPlayerView
        isRestored = restored
        isDestroyed = false
        vmnVideoPlayerWrapper.init(videoPlayer)
        setPlayerDebug()
        initDelegates()
    }

    fun play(videoItem: VideoItem, playheadPosition: Long) {
        // If an item is still loaded the player is cleared first, so the new session replaces the
        // old one.
        if (shouldClearVideoPlayer()) {
            videoPlayer.clear()
        }

        audioManagerWrapper.gainAudioFocus()
        videoPlaybackAttemptDelegate.onAttemptedToPlay(videoItem)
        mediaTokenContentHolder.setContent(videoItem)
        // Captions state goes to LOADING and watch time is reset before loading, so neither
        // carries values from the previous item.
        accessibilityClosedCaptionsStateTracker.onStateChanged(ClosedCaptionState.LOADING)
        timeTrackerDelegate.reset()

        // executeBlocking holds the caller until the app configuration is available, supplying the
        // app name for the session.
        loadVideo(
            playerContextWrapper.buildSession(
                videoItem,
                getAppConfigurationUseCase.executeBlocking().appName,
                playheadPosition
            )
        )
        playWhenReady = !isRestored
    }

    private fun loadVideo(session: VMNContentSession) {
        timeTrackerDelegate.willLoadVideo()
        videoPlayer.loadSession(session)
    }

    /**
     * The setter forwards only a changed value, so assigning the current value makes no player
     * call.
     */
    var playWhenReady: Boolean
        get() = videoPlayer.willPlayWhenReady()
        set(playWhenReady) {
            if (playWhenReady != videoPlayer.willPlayWhenReady()) {
                videoPlayer.setPlayWhenReady(playWhenReady)
            }
        }

    /**
     * Gaining focus returns to foreground; losing it pauses only in multi-window mode outside
     * picture-in-picture, so other focus losses leave playback as it is.
     */
    fun handleFocus(hasFocus: Boolean, isInMultiWindowMode: Boolean, isInPIPMode: Boolean) {
        if (hasFocus) {
            videoPlayer.onForeground()
        } else {
            if (isInMultiWindowMode && isInPIPMode.not()) {
                videoPlayer.setPlayerPause()
            }
        }
    }

    /**
     * The rewind below uses the same ffRwTimeLeapInSeconds step; both go through
     * changePlayheadPosition.
     */
    fun forwardStepOnCurrentVideo() {
        changePlayheadPosition {
            it.plus(playerFlavorConfig.ffRwTimeLeapInSeconds, TimeUnit.SECONDS)
        }
    }

    fun rewindStepOnCurrentVideo() {
        changePlayheadPosition {
            it.minus(playerFlavorConfig.ffRwTimeLeapInSeconds, TimeUnit.SECONDS)
        }
    }

    fun reloadSession(useFallBackData: Boolean = true) {
        videoPlayer.reloadSession(useFallBackData)
    }

    /**
     * No-op without a content item. The raw position is mapped to a TimePosition for the item, the
     * operation applied, the result passed through clipTimePositionToContentBoundaries and mapped
     * back before being written.
     */
    private fun changePlayheadPosition(operation: (TimePosition) -> TimePosition) {
        videoPlayer.currentContentItem?.orNull()?.let { vmnItem ->
            videoPlayer.position.let {
                val timePosition = playheadPositionUtils.toTimePosition(it, vmnItem)
                val changedTimePosition = operation(timePosition)
                videoPlayer.position = playheadPositionUtils.clipTimePositionToContentBoundaries(
                    changedTimePosition,
                    vmnItem
                ).let { clippedToBoundsPosition ->
                    playheadPositionUtils.fromTimePosition(
                        clippedToBoundsPosition, vmnItem
                    )
                }
            }
        }
    }

    /**
     * Every injected ErrorStateTracker is registered first, then the fixed delegates in this
     * order.
     */
    private fun initDelegates() {
        errorStateTrackers.forEach { delegates.registerDelegate(it) }
        delegates.registerDelegate(timeTrackerDelegate)
        delegates.registerDelegate(ClosedCaptionsEventTracker(accessibilityClosedCaptionsStateTracker))
        delegates.registerDelegate(captionsAvailabilityDelegate)
        delegates.registerDelegate(playerAdsDelegate)
        delegates.registerDelegate(closeCaptionsEventListener)
        delegates.registerDelegate(playerEventsDelegate)
        delegates.registerDelegate(videoPlayerEventHandler)
    }

    private fun setPlayerDebug() {
        // Logging is attached to the delegate set only when appLocalConfig.isDebug is true, before
        // initDelegates fills it.
        if (appLocalConfig.isDebug) {
            playerLog.enableLogs(delegates)
        }
    }

    private fun shouldClearVideoPlayer() = videoPlayer.currentContentItem.isPresent()
}
