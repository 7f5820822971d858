/*
 * Drives an activity's picture-in-picture mode from the player's state. onViewCreated subscribes
 * to the player error, ad and state LiveData and to the error slate; it must run first, because
 * isAdPlaying is only updated by those observers. onUserLeaveHint enters the window when the
 * current state allows it. While in the window, state changes swap the play/pause button through
 * GetPictureInPictureActionsUseCase. A non-exported broadcast receiver is registered on entering
 * the mode and removed on leaving, so the window's buttons can play, pause or close.
 */
package com.sybenia.neutron.android.player.pictureinpicture.internal.controller

import android.annotation.TargetApi
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Rational
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.sybenia.neutron.android.player.pictureinpicture.GetPictureInPictureActionsUseCase
import com.sybenia.neutron.android.player.pictureinpicture.PictureInPictureActions
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureActivity
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureController
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPicturePlayerViewModel
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.DidEndStall
import com.ralleria.android.neutron.modulesapi.videoplayer.DidStall
import com.ralleria.android.neutron.modulesapi.videoplayer.Loading
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent

class PictureInPictureControllerImpl(
    private val activity: FragmentActivity,
    private val getPictureInPictureActionsUseCase: GetPictureInPictureActionsUseCase,
    private val screenOverlayViewModelProviderSet: Set<
        @JvmSuppressWildcards ExternalViewModelProvider<ScreenOverlayViewModel>>,
    private val playerViewModelProvider: ExternalViewModelProvider<PictureInPicturePlayerViewModel>,
    private val errorSlateViewModel: ErrorSlateViewModel
) : PictureInPictureController {

    /**
     * One receiver instance is reused for every register and unregister cycle, so unregistering
     * can match the one that was registered.
     */
    private val receiver = PictureInPictureBroadcastReceiver()
    /**
     * Holds the latest isAd value. It stays false until the first emission, so an ad that is
     * already running is unknown until the observer fires.
     */
    private var isAdPlaying = false

    private val playerViewModelDelegate =
        lazy { playerViewModelProvider.provide() }
    /**
     * The view model is resolved from its provider on first access, not when the controller is
     * built.
     */
    internal val playerViewModel by playerViewModelDelegate

    /**
     * Each provider is called once, on first use, which is the first picture-in-picture mode
     * change.
     */
    private val screenOverlayViewModelSet: List<ScreenOverlayViewModel> by lazy {
        screenOverlayViewModelProviderSet.map { screenOverlayViewModelProvider ->
            screenOverlayViewModelProvider.provide()
        }
    }

    override fun onViewCreated() {
        // If an error happens inside the window, the task is sent to the background. In full
        // screen this hook does nothing.
        activity.observeEmptyEvent(playerViewModel.errorEvent) {
            onPlayerError(
                onPlayerFullScreenError = {}
            )
        }

        activity.observeNonNull(playerViewModel.isAd) {
            isAdPlaying = it
            // An ad that starts while in the window is paused; it is resumed when the window is
            // left.
            if (it && activity.isInPictureInPictureMode) {
                playerViewModel.playAndPausePlayer(false)
            }
        }

        // The error slate's call to action reaches the view model only in full screen. In the
        // window, the task goes to the background instead.
        activity.observeNonNull(errorSlateViewModel.errorCallToAction) {
            onPlayerError(
                onPlayerFullScreenError = { playerViewModel.onError(it) }
            )
        }

        // Every player state goes through handlePlayerEvent, which ignores it unless the window is
        // showing.
        activity.observeNonNull(
            playerViewModel.currentVideoPlayerState,
            ::handlePlayerEvent
        )
    }

    override fun onUserLeaveHint() {
        if (canSwitchToPictureInPicture()) {
            startPictureInPicture()
        }
    }

    /**
     * The check passes only outside a live activity, with no ad, and in a playing, stopped,
     * loading or stalling state. For example, OnStop passes, so a paused video still shrinks and
     * shows a play button, while ContentItemEnded or a null state does not. The cast throws if the
     * activity does not implement PictureInPictureActivity.
     */
    private fun canSwitchToPictureInPicture(): Boolean {
        val currentPlayerState = playerViewModel.currentVideoPlayerState.value
        return (
            !(activity as PictureInPictureActivity).isLiveActivity &&
                (
                    currentPlayerState is OnPlay ||
                        currentPlayerState is OnProgress ||
                        currentPlayerState is OnStop ||
                        currentPlayerState is Loading ||
                        currentPlayerState is DidStall ||
                        currentPlayerState is DidEndStall
                    ) &&
                !isAdPlaying
            )
    }

    private fun startPictureInPicture() {
        // A stopped player opens the window with a play button, and any other allowed state opens
        // it with a pause button.
        when (playerViewModel.currentVideoPlayerState.value) {
            is OnStop -> PictureInPictureActions.PLAY
            else -> PictureInPictureActions.PAUSE
        }.also {
            activity.enterPictureInPictureMode(
                buildPictureInPictureParams(it)
            )
        }
    }

    /**
     * Updates the buttons of a window that is already open, without entering the mode again.
     */
    private fun updatePictureInPictureActions(action: PictureInPictureActions) {
        activity.setPictureInPictureParams(
            buildPictureInPictureParams(action)
        )
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        if (isInPictureInPictureMode) {
            // Registration is tied to the window's lifetime, so the buttons only have a listener
            // while it is visible.
            registerReceiver()
        } else {
            // Resumes an ad that was paused when it started inside the window.
            if (isAdPlaying) playerViewModel.playAndPausePlayer(true)
            // Any IllegalArgumentException is swallowed, so leaving the mode without having
            // registered is harmless.
            unregisterReceiver()
        }

        // The view model and the overlays are told of the change after the receiver state is
        // updated.
        playerViewModel.onPictureInPictureModeChange(isInPictureInPictureMode)

        screenOverlayViewModelSet.forEach {
            it.onActivityPIPModeChanged(isInPictureInPictureMode)
        }
    }

    internal fun handlePlayerEvent(playerEvent: VideoPlayerEvent) {
        // Events in full screen are ignored, because the window's buttons only matter while it is
        // showing.
        if (activity.isInPictureInPictureMode) {
            when (playerEvent) {
                is OnPlay, is OnProgress -> handlePlayerPlaybackEvent()

                is OnStop -> handlePlayerPauseEvent()

                is ContentItemEnded -> {
                    // Only a completed item closes the activity; an incomplete end leaves the
                    // window open.
                    if (playerEvent.complete) activity.finish()
                }

                else -> Unit
            }
        }
    }

    private fun handlePlayerPlaybackEvent() =
        updatePictureInPictureActions(PictureInPictureActions.PAUSE)

    private fun handlePlayerPauseEvent() {
        // During an ad the window shows no buttons, so the user cannot resume the ad from the
        // window.
        if (isAdPlaying) {
            updatePictureInPictureActions(PictureInPictureActions.NONE)
        } else {
            updatePictureInPictureActions(PictureInPictureActions.PLAY)
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun buildPictureInPictureParams(
        action: PictureInPictureActions
    ): PictureInPictureParams {
        // Every rebuild sets both the fixed ratio and the full action list, so each update
        // replaces the existing buttons.
        return PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
            .setActions(getPictureInPictureActionsUseCase.execute(activity, action))
            .build()
    }

    private fun onPlayerError(onPlayerFullScreenError: () -> Unit) {
        if (activity.isInPictureInPictureMode) {
            // The argument true moves the task back even when this activity is not at the root of
            // the task.
            activity.moveTaskToBack(true)
        } else {
            onPlayerFullScreenError()
        }
    }

    private fun registerReceiver() {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which is where the
        // buttons' pending intents are built.
        ContextCompat.registerReceiver(
            activity,
            receiver,
            IntentFilter(PICTURE_IN_PICTURE_RECEIVER_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterReceiver() {
        try {
            activity.unregisterReceiver(receiver)
        } catch (_: IllegalArgumentException) {
            // Receiver already unregistered, ignore
        }
    }

    private inner class PictureInPictureBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Intents with a null or different action are dropped before the extra is read.
            if (intent != null && PICTURE_IN_PICTURE_RECEIVER_ACTION == intent.action) {
                // Control type: 1 = play, 2 = pause, 3 = close
                val controlType =
                    intent.getIntExtra("PIP_CONTROL_TYPE", 0)
                // A missing extra defaults to 0 and is ignored. Types 1 and 2 resume or pause the
                // player, and type 3 closes the activity and its window.
                when (controlType) {
                    1 -> playerViewModel.playAndPausePlayer(true)
                    2 -> playerViewModel.playAndPausePlayer(false)
                    3 -> activity.finish()
                    else -> Unit
                }
            }
        }
    }
}

/**
 * The only action the receiver filters on; all three control types must arrive under it and be
 * told apart by the extra.
 */
private const val PICTURE_IN_PICTURE_RECEIVER_ACTION = "CLOSE_PIP_WINDOW"

/**
 * Fixed 16:9 ratio (for example 1920x1080), so every picture-in-picture window gets this shape.
 * Width over height, about 1.78.
 */
private val aspectRatio = Rational(16, 9)
