/*
 * Turns the legacy player's ad callbacks into updates of a MediaControlsPresenter. When a pod
 * begins, the controls switch to ad mode and a running count of the seconds left in the pod is
 * seeded from the pod's duration. When each ad ends, its duration is subtracted from that count.
 * Progress callbacks show the count less the seconds played in the current ad. When the pod ends,
 * all ad state is cleared and the controls go back to content mode.
 */
package com.quadafen.android.player.controls

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.controls.MediaControlsPresenter.ControlsMode
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

/**
 * The legacy player's counterpart of [AdPodPlayerDelegateUvp]: it follows the ad pod callbacks
 * and shows the ad count, the time left in the pod and the ad's progress.
 */
class AdPodPlayerDelegateLegacy(
    private val presenter: MediaControlsPresenter
) : AdPodPlayerDelegate {
    private var adContainsLearnMoreUrl = false
    private var isAdVisible = false
    private var currentPod: AdPod? = null
    private var currentAd: Ad? = null
    /**
     * Seconds left in the pod at the start of the current ad. didProgressAd shows this value less
     * the seconds played, without changing it.
     */
    private var adPodDurationRemainingInSeconds = 0f

    override fun hasLearnMoreUrl(): Boolean = adContainsLearnMoreUrl

    override fun getAdVisibility(): Boolean = isAdVisible

    override fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) {
        // An empty pod leaves the controls in their current mode and sets no state.
        if (adPod.ads.isEmpty()) return
        isAdVisible = true
        currentPod = adPod
        adPodDurationRemainingInSeconds = adPod.interval.durationInSeconds()
        presenter.updateAdsCount(adPod.ads.size, 1)
        presenter.updateAdPodTimeRemaining(adPodDurationRemainingInSeconds)
        presenter.setPlaybackControlsMode(ControlsMode.AD)
    }

    override fun didBeginAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad) {
        currentAd = adPlaying
        adContainsLearnMoreUrl = adPlaying.clickthroughUrl != null
        presenter.updateAdProgress(0f, false)
        // getCurrentAdIndex is zero-based, so the first ad shows as 1 of the pod's size. An ad not
        // found in the pod gives -1 and shows as 0.
        presenter.updateAdsCount(adPod.ads.size, adPod.getCurrentAdIndex(adPlaying) + 1)
        presenter.updateContent()
        presenter.updateViewState()
    }

    /**
     * The legacy player passes the ad's playhead first and the content playhead second, both in
     * milliseconds.
     */
    override fun didProgressAd(oldPosition: Long, newPosition: Long) {
        // Progress that arrives before an ad instance begins, or after one ends, is ignored.
        val ad = currentAd ?: return
        // toSeconds truncates, so 2999 ms counts as 2 seconds.
        val playedSeconds = TimeUnit.MILLISECONDS.toSeconds(oldPosition).toFloat()
        presenter.updateAdPodTimeRemaining(adPodDurationRemainingInSeconds - playedSeconds)
        val duration = ad.interval.durationInSeconds()
        if (duration > 0) {
            // One second is added before dividing. For example, 4 s played in a 10 s ad shows 0.5,
            // and the presenter clamps any result above 1.
            presenter.updateAdProgress((playedSeconds + 1) / duration)
        }
        presenter.updatePlaybackControlsMode(ControlsMode.AD)
    }

    override fun didPlayAd(position: Long) = presenter.updatePlayPauseState()

    override fun didStopAd(position: Long) = presenter.updatePlayPauseState()

    override fun didStallAd() = presenter.setPlaybackControlsMode(ControlsMode.LOADING)

    override fun didEndStallAd() = presenter.setPlaybackControlsMode(ControlsMode.AD)

    override fun didEndAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad, complete: Boolean) {
        adContainsLearnMoreUrl = false
        currentAd = null
        // For example, a 30 s pod whose first ad lasts 15 s shows 15 s left once that ad ends.
        adPodDurationRemainingInSeconds -= adPlaying.interval.durationInSeconds()
        presenter.updateAdPodTimeRemaining(adPodDurationRemainingInSeconds)
        presenter.updateAdProgress(1f, false)
        presenter.updateViewState()
    }

    override fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, didExitAds: Boolean) {
        adContainsLearnMoreUrl = false
        isAdVisible = false
        currentPod = null
        currentAd = null
        adPodDurationRemainingInSeconds = 0f
        presenter.setPlaybackControlsMode(ControlsMode.CONTENT)
    }

    private fun com.quadafen.util.time.TimeInterval.durationInSeconds(): Float =
        TimePosition.secondsBetween(start, end)
}
