/*
 * Translates ad-pod, ad and player-lifecycle events into presenter calls, keeping a small amount
 * of state between events. A pod start marks ads visible and stores the pod's total remaining
 * time. Each ad start records that ad's duration and whether it has a click-through URL. Progress
 * events derive the remaining time and a fraction from that state, and an ad end subtracts the
 * finished ad from the pod total. A pod end or interruption resets everything and empties the
 * controls.
 */
package com.quadafen.android.player.controls

import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.controls.MediaControlsPresenter.ControlsMode
import com.quadafen.util.time.TimePosition

import java.util.concurrent.TimeUnit

/**
 * Handles events from the ad module and notifies the presenter for changes which should be
 * shown in the UI.
 *
 * [presenter] the presenter instance to notify.
 */
class AdPodPlayerDelegateUvp(
    private val presenter: MediaControlsPresenter
) : AdPodPlayerDelegate {
    private var adContainsLearnMoreUrl = false
    private var isAdVisible = false
    private var adPodDurationRemainingInSeconds: Float = 0f
    private var adDurationInSeconds: Float = 0f

    override fun onAdPodEvent(event: AdPodEvent) {
        when (event.type) {
            AdPodEvent.Type.POD_STARTED -> adPodStarted(event)
            AdPodEvent.Type.POD_ENDED,
            AdPodEvent.Type.POD_INTERRUPTED -> adPodEnded()
            else -> Unit
        }
    }

    override fun onAdEvent(event: AdEvent) {
        when (event.type) {
            AdEvent.Type.STARTED -> adStarted(event)
            AdEvent.Type.PROGRESS -> adProgress(event)
            AdEvent.Type.PLAY,
            AdEvent.Type.PAUSE,
            AdEvent.Type.RESUME -> presenter.updatePlayPauseState()
            AdEvent.Type.ENDED,
            AdEvent.Type.INTERRUPTED -> adEnded(event)
            // Buffering switches the controls to loading, and BUFFERED switches them back to the
            // ad layout.
            AdEvent.Type.BUFFERING -> presenter.setPlaybackControlsMode(
                ControlsMode.LOADING
            )
            AdEvent.Type.BUFFERED -> presenter.setPlaybackControlsMode(
                ControlsMode.AD
            )
            else -> Unit
        }
    }

    override fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {
        when (event.type) {
            // The first rendered frame chooses the layout from visibility, which only a pod with
            // at least one ad sets.
            PlayerLifecycleEvent.Type.RENDERED_FIRST_FRAME -> presenter.setPlaybackControlsMode(
                if (isAdVisible) ControlsMode.AD else ControlsMode.CONTENT
            )
            else -> Unit
        }
    }

    override fun hasLearnMoreUrl(): Boolean {
        return adContainsLearnMoreUrl
    }

    override fun getAdVisibility(): Boolean {
        return isAdVisible
    }

    private fun adPodStarted(event: AdPodEvent) {
        // With zero ads, state and controls stay untouched, so isAdVisible remains false.
        if (event.adPodData.adCount == 0) {
            return
        }

        isAdVisible = true
        adPodDurationRemainingInSeconds = event.adPodData.durationInSeconds

        // Shows position START_AD_POD_POSITION before any ad has started.
        presenter.updateAdsCount(
            event.adPodData.adCount,
            START_AD_POD_POSITION
        )

        presenter.updateAdPodTimeRemaining(adPodDurationRemainingInSeconds)
        presenter.setPlaybackControlsMode(ControlsMode.AD)
    }

    private fun adPodEnded() {
        adContainsLearnMoreUrl = false
        isAdVisible = false
        adPodDurationRemainingInSeconds = 0f
        adDurationInSeconds = 0f
        // Runs for both POD_ENDED and POD_INTERRUPTED, clearing all four fields to their initial
        // values.
        presenter.setPlaybackControlsMode(ControlsMode.EMPTY)
    }

    private fun adStarted(event: AdEvent) {
        adContainsLearnMoreUrl = event.adData.clickThroughUrl != null
        // TimeUnit conversion drops the fraction, so 15500 ms gives 15.
        adDurationInSeconds =
            TimeUnit.MILLISECONDS.toSeconds(event.adData.duration).toFloat()
        presenter.updateAdProgress(0.0f, false)
        // The index gets 1 added, so index 0 is shown as ad 1.
        presenter.updateAdsCount(
            event.podData.adCount, event.adData.adIndexInPod + 1
        )
        presenter.updateContent()
        presenter.updateViewState()
    }

    private fun adEnded(event: AdEvent) {
        adContainsLearnMoreUrl = false
        // Nothing clamps this value at zero.
        adPodDurationRemainingInSeconds -= event.adData.duration.toSeconds()
        presenter.updateAdPodTimeRemaining(adPodDurationRemainingInSeconds)
        presenter.updateAdProgress(1.0f, false)
        presenter.updateViewState()
    }

    private fun adProgress(event: AdEvent) {
        // The pod's remaining time at this ad's start minus the playhead, for example 60 - 12
        // gives 48.
        presenter.updateAdPodTimeRemaining(
            adPodDurationRemainingInSeconds - event.adPlayhead.toSeconds()
        )

        // The playhead plus one second is divided by the duration and capped at 1. A playhead of 9
        // with a 15-second ad gives 10/15, about 0.67, and 14 gives 1.0.
        val progress = if (adDurationInSeconds > 0f) {
            ((event.adPlayhead.toSeconds() + 1) / adDurationInSeconds).coerceAtMost(1.0f)
        } else {
            // A zero duration, such as an ad under one second after truncation, reports full
            // progress.
            1.0f
        }
        presenter.updateAdProgress(progress)
        presenter.updatePlaybackControlsMode(ControlsMode.AD)
    }

    private fun Long.toSeconds(): Float {
        val position = TimePosition.make(this, TimeUnit.MILLISECONDS)
        return TimePosition.secondsBetween(TimePosition.ZERO, position).toFloat()
    }

    private companion object {
        const val START_AD_POD_POSITION = 1
    }
}
