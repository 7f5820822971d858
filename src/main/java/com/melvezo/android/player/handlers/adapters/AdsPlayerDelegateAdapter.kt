/*
 * Relays ad playback callbacks to a VMNPlayerDelegate, turning each one into one or two delegate
 * calls. In most methods a did* callback goes out first, followed by an event object that the
 * handlers' to*Event converters build from the ad, its pod, the item data and a position. The
 * delegate is looked up again on every call, and the inActivePlayback function passed in by the
 * caller decides whether playback counts as active.
 */
package com.melvezo.android.player.handlers.adapters

import com.melvezo.android.player.ads.UvpAdPod
import com.melvezo.android.player.handlers.toAdBufferedEvent
import com.melvezo.android.player.handlers.toAdBufferingEvent
import com.melvezo.android.player.handlers.toAdEndEvent
import com.melvezo.android.player.handlers.toAdInterruptedEvent
import com.melvezo.android.player.handlers.toAdLearnMoreClickEvent
import com.melvezo.android.player.handlers.toAdPauseEvent
import com.melvezo.android.player.handlers.toAdPlayEvent
import com.melvezo.android.player.handlers.toAdPodEndedEvent
import com.melvezo.android.player.handlers.toAdPodStartedEvent
import com.melvezo.android.player.handlers.toAdProgressEvent
import com.melvezo.android.player.handlers.toAdResumeEvent
import com.melvezo.android.player.handlers.toAdStartEvent
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.mgmt.RegisteringRepeater

/**
 * inActivePlayback is called at the moment an ad begins rather than stored, so its answer can
 * change between calls.
 */
class AdsPlayerDelegateAdapter(
    private val registeringRepeater: RegisteringRepeater<VMNPlayerDelegate>,
    private val inActivePlayback: () -> Boolean
) {
    /**
     * Every access calls registeringRepeater.get(), so each method reaches whatever delegate the
     * repeater holds at that moment; nothing is cached here.
     */
    private val repeater: VMNPlayerDelegate
        get() = registeringRepeater.get()

    fun onAdPodStart(adPod: UvpAdPod, data: ItemDataAdapter, position: Long) {
        // The cast throws ClassCastException unless the UvpAdPod passed in is also an AdPod; the
        // same holds in onAdBegin, onAdEnd and onEndAdPod.
        repeater.didBeginAds(data.uvpData, adPod as AdPod)
        repeater.onAdPodEvent(adPod.toAdPodStartedEvent(data, position))
    }

    fun onAdBegin(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, position: Long) {
        repeater.didBeginAdInstance(data.uvpData, adPod as AdPod, ad)
        repeater.onAdEvent(ad.toAdStartEvent(adPod, data, position))
        // If playback is not active when the ad begins, only the start calls are made and no play
        // signal goes out from this method.
        if (inActivePlayback()) {
            repeater.didPlayAd(position)
            repeater.onAdEvent(ad.toAdPlayEvent(adPod, data, position))
        }
    }

    fun onAdEnd(
        ad: Ad,
        adPod: UvpAdPod,
        data: ItemDataAdapter,
        position: Long,
        completed: Boolean
    ) {
        // Here the event goes out before the did* call, the reverse of the order used when an ad
        // begins. completed picks an end event or an interrupted event, and the same flag is
        // passed to didEndAdInstance.
        repeater.onAdEvent(
            if (completed) {
                ad.toAdEndEvent(adPod, data, position)
            } else {
                ad.toAdInterruptedEvent(adPod, data, position)
            }
        )
        repeater.didEndAdInstance(data.uvpData, adPod as AdPod, ad, completed)
    }

    /**
     * A play reported through this method goes out as a resume event, alongside didPlayAd.
     */
    fun onPlay(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, position: Long) {
        repeater.didPlayAd(position)
        repeater.onAdEvent(ad.toAdResumeEvent(adPod, data, position))
    }

    fun onLearnMoreClick(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, adClickPositionInSeconds: Long) {
        repeater.onAdEvent(ad.toAdLearnMoreClickEvent(adPod, data, adClickPositionInSeconds))
    }

    fun onAdProgress(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, newPosition: Long, oldPosition: Long) {
        // didProgressAd takes the old position first and the new one second.
        repeater.didProgressAd(oldPosition, newPosition)
        // The event carries the position reached by this progress step, newPosition.
        repeater.onAdEvent(ad.toAdProgressEvent(adPod, data, newPosition))
    }

    fun didEndStallAd(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, position: Long) {
        repeater.didEndStallAd()
        repeater.onAdEvent(ad.toAdBufferedEvent(adPod, data, position))
    }

    fun didStallAd(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, position: Long) {
        repeater.didStallAd()
        repeater.onAdEvent(ad.toAdBufferingEvent(adPod, data, position))
    }

    fun instanceClickthroughTriggered(uri: String) {
        repeater.instanceClickthroughTriggered(uri)
    }

    /**
     * Both calls receive oldPosition as the stop position.
     */
    fun onStopAd(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, oldPosition: Long) {
        repeater.didStopAd(oldPosition)
        repeater.onAdEvent(ad.toAdPauseEvent(adPod, data, oldPosition))
    }

    fun didRenderFirstFrame(data: ItemDataAdapter) {
        repeater.didRenderFirstFrame(data.uvpData)
        repeater.onPlayerLifecycleEvent(PlayerLifecycleEvent(PlayerLifecycleEvent.Type.RENDERED_FIRST_FRAME, data))
    }

    /**
     * completed is passed unchanged to both didEndAds and the pod-ended event.
     */
    fun onEndAdPod(adPod: UvpAdPod, data: ItemDataAdapter, position: Long, completed: Boolean) {
        repeater.didEndAds(data.uvpData, adPod as AdPod, completed)
        repeater.onAdPodEvent(adPod.toAdPodEndedEvent(data, position, completed))
    }

    fun onBackground(data: ItemDataAdapter) {
        repeater.onPlayerLifecycleEvent(PlayerLifecycleEvent(PlayerLifecycleEvent.Type.BACKGROUND, data))
    }

    fun onForeground(data: ItemDataAdapter) {
        repeater.onPlayerLifecycleEvent(PlayerLifecycleEvent(PlayerLifecycleEvent.Type.FOREGROUND, data))
    }
}
