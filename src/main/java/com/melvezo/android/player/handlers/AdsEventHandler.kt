/*
 * Turns UvpAdEvent callbacks into AdsPlayerDelegateAdapter calls and keeps the ad-pod state they
 * need. A BEGIN_AD_INSTANCE opens a pod if none is open, taking it from the API wrapper and
 * reporting onBeginAds and onAdPodStart, then reports the ad start. Progress events move
 * oldPosition forward. END_AD_POD or interruptIfPlaying clears currentAdPod, oldPosition and
 * inAdsBlock. Most handlers do nothing while currentAdPod is null, so events that arrive outside a
 * pod are silently dropped.
 */
package com.melvezo.android.player.handlers

import com.melvezo.android.player.currentAdPod
import com.melvezo.android.player.ads.UvpAdPod
import com.melvezo.android.player.handlers.adapters.AdsPlayerDelegateAdapter
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdActionEvent
import com.quadafen.android.player.events.data.event.AdCuePointEvent
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.AdFetchedEvent
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.LifecycleEvent
import com.quadafen.util.time.TimePosition

import java.util.concurrent.TimeUnit

/**
 * Translates UVP ad events to player delegates
 */
internal class AdsEventHandler(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val timelinePositionMapper: UvpTimelinePositionMapper,
    private val delegate: AdsPlayerDelegateAdapter,
    private val handleUserClick: (String) -> Unit
) {
    /**
     * Set when a pod opens and cleared only in handleEndAdPod. While it is true, acceptEvent takes
     * every event.
     */
    private var inAdsBlock: Boolean = false
    /**
     * Set by BEGIN_STALL_AD and cleared by END_STALL_AD, so didEndStallAd is only sent after a
     * matching didStallAd.
     */
    private var adPodStalled: Boolean = false
    /**
     * Null means no pod is open. Handlers check this before they call the delegate.
     */
    private var currentAdPod: UvpAdPod? = null
    // Used to track and send position of the adInstance start position to the player
    // delegate
    private var oldPosition: Long = -1


    /**
     * LifecycleEvent counts as an ad event here, so lifecycle events are accepted even outside an
     * ad block.
     */
    private fun isAdEvent(event: Event<out ContentData>) =
        event is AdActionEvent ||
                event is AdCuePointEvent ||
                event is AdEvent ||
                event is AdFetchedEvent ||
                event is AdPodEvent ||
                event is LifecycleEvent

    /**
     * Inside an ad block every event is accepted. Outside one, only the types listed in isAdEvent
     * are accepted.
     */
    fun acceptEvent(event: Event<out ContentData>): Boolean {
        return inAdsBlock || isAdEvent(event)
    }

    fun onAdEventPerform(
        adEvent: UvpAdEvent,
        callback: AdsEventCallback
    ) {
        when (adEvent.adEventType) {
            UvpAdEvent.AdEventType.BEGIN_AD_INSTANCE ->
                handleBeginAdInstance(adEvent, callback)
            // A normal end of an ad instance is reported with completed = true. Only
            // interruptIfPlaying reports false.
            UvpAdEvent.AdEventType.END_AD_INSTANCE ->
                handleEndAdInstance(adEvent, true)
            UvpAdEvent.AdEventType.PLAY_AD ->
                handlePlayAd(adEvent)
            UvpAdEvent.AdEventType.PROGRESS_AD ->
                handleProgressAd(adEvent)
            UvpAdEvent.AdEventType.STOP_AD ->
                handleStopAd(adEvent)
            UvpAdEvent.AdEventType.END_AD_POD ->
                handleEndAdPod(adEvent, adEvent.contentPosition, true)
            UvpAdEvent.AdEventType.BEGIN_STALL_AD ->
                handleBeginStallAd(adEvent, adEvent.contentPosition)
            UvpAdEvent.AdEventType.END_STALL_AD ->
                handleEndStallAd(adEvent, adEvent.contentPosition)
            UvpAdEvent.AdEventType.CONTENT_COMPLETE ->
                handleContentComplete(adEvent)
            UvpAdEvent.AdEventType.FIRST_FRAME_AD ->
                handleFirstFrameAd(adEvent)
            UvpAdEvent.AdEventType.CLICK_LEARN_MORE ->
                handleAdLearnMoreClick(adEvent)
            UvpAdEvent.AdEventType.BACKGROUND ->
                handleBackground(adEvent)
            UvpAdEvent.AdEventType.FOREGROUND ->
                handleForeground(adEvent)
            else -> Unit // Ignore unknown ad events
        }
    }

    /**
     * Builds an UNKNOWN event that carries the last known ad position, then ends the current
     * instance and pod with completed = false. With no open pod it does nothing.
     */
    fun interruptIfPlaying(
        dataAdapter: ItemDataAdapter,
        contentPosition: Long
    ) {
        val interruptedAdEvent = UvpAdEvent(
            adEventType = UvpAdEvent.AdEventType.UNKNOWN,
            data = dataAdapter,
            contentPosition = contentPosition,
            adPosition = oldPosition,
        )
        handleInterruptAdInstance(interruptedAdEvent, interruptedAdEvent.contentPosition)
    }

    /**
     * The guard makes onBeginAds and onAdPodStart fire once per pod, however many instances the
     * pod begins. If the wrapper has no current pod, nothing is reported and inAdsBlock stays
     * false.
     */
    private fun handleBeginAdPod(adEvent: UvpAdEvent, callback: AdsEventCallback) {
        if (currentAdPod != null) {
            return
        }

        currentAdPod = uvpApiWrapper.currentAdPod
        // The mutable property is copied to a local value so that the null check smart-casts.
        val currentAdPod = this.currentAdPod
        if (currentAdPod != null) {
            inAdsBlock = true
            callback.onBeginAds()
            delegate.onAdPodStart(currentAdPod, adEvent.data, adEvent.contentPosition)
        }
    }

    private fun handleBeginAdInstance(adEvent: UvpAdEvent, callback: AdsEventCallback) {
        handleBeginAdPod(adEvent, callback)
        // The pod is read again for every instance, so a null from the wrapper here clears the
        // pod, and later events are ignored until a pod is found again.
        currentAdPod = uvpApiWrapper.currentAdPod
        currentAdPod?.let { adPod ->
            val currentAd = adPod.currentAd
            // oldPosition starts at the ad's interval start in milliseconds. For example, an ad
            // starting at 15 s gives 15000.
            oldPosition = TimePosition.timeBetween(TimePosition.ZERO, currentAd.interval.start, TimeUnit.MILLISECONDS)
            delegate.onAdBegin(
                currentAd,
                adPod,
                adEvent.data,
                oldPosition
            )
        }
    }

    /**
     * By this point oldPosition holds the last progress position, or the ad's start if no progress
     * arrived.
     */
    private fun handleEndAdInstance(adEvent: UvpAdEvent, completed: Boolean) {
        currentAdPod?.let { adPod ->
            val adInstance = adPod.currentAd
            delegate.onAdEnd(
                adInstance,
                adPod,
                adEvent.data,
                oldPosition,
                completed
            )
        }
    }

    /**
     * The instance is ended before the pod. handleEndAdPod nulls currentAdPod, so the reverse
     * order would skip onAdEnd.
     */
    private fun handleInterruptAdInstance(adEvent: UvpAdEvent, contentPosition: Long) {
        if (currentAdPod != null) {
            handleEndAdInstance(adEvent, false)
            handleEndAdPod(adEvent, contentPosition, false)
        }
    }

    private fun handlePlayAd(adEvent: UvpAdEvent) {
        currentAdPod?.let { adPod ->
            delegate.onPlay(
                adPod.currentAd,
                adPod,
                adEvent.data,
                oldPosition
            )
        }
    }

    private fun handleAdLearnMoreClick(adEvent: UvpAdEvent) {
        currentAdPod?.let { adPod ->
            delegate.onLearnMoreClick(
                adPod.currentAd,
                adPod,
                adEvent.data,
                oldPosition
            )
        }
    }

    /**
     * Negative ad positions are skipped, and oldPosition stays unchanged for them.
     */
    private fun handleProgressAd(adEvent: UvpAdEvent) {
        currentAdPod?.let { adPod ->
            if (adEvent.adPosition < 0) return@let

            // The delegate receives both the new and the previous position. For example, with
            // 15000 saved and a progress event at 16000, it gets (16000, 15000), and oldPosition
            // then becomes 16000.
            delegate.onAdProgress(
                adPod.currentAd,
                adPod,
                adEvent.data,
                adEvent.adPosition,
                oldPosition
            )

            // Save old position to be able to calculate played duration when
            // an Ad instance has ended
            oldPosition = adEvent.adPosition
        }
    }

    private fun handleStopAd(adEvent: UvpAdEvent) {
        currentAdPod?.let { adPod ->
            delegate.onStopAd(
                adPod.currentAd,
                adPod,
                adEvent.data,
                oldPosition
            )
        }
    }

    /**
     * This is reported even when no pod is open.
     */
    private fun handleFirstFrameAd(adEvent: UvpAdEvent) {
        delegate.didRenderFirstFrame(adEvent.data)
    }

    /**
     * The stall is only recorded while a pod is open.
     */
    private fun handleBeginStallAd(adEvent: UvpAdEvent, contentPosition: Long) {
        currentAdPod?.let { adPod ->
            adPodStalled = true
            delegate.didStallAd(
                adPod.currentAd,
                adPod,
                adEvent.data,
                contentPosition
            )
        }
    }

    private fun handleEndStallAd(adEvent: UvpAdEvent, contentPosition: Long) {
        currentAdPod?.let { adPod ->
            (if (adPodStalled) adPod else null)?.let {
                adPodStalled = false
                delegate.didEndStallAd(
                    it.currentAd,
                    it,
                    adEvent.data,
                    contentPosition
                )
            }
        }
    }

    /**
     * The reset below runs even when no pod is open, so END_AD_POD always leaves the handler
     * outside an ad block.
     */
    private fun handleEndAdPod(adEvent: UvpAdEvent, contentPosition: Long, completed: Boolean) {
        currentAdPod?.let {
            delegate.onEndAdPod(
                it,
                adEvent.data,
                contentPosition,
                completed
            )
        }
        // -1 marks that no ad position is known.
        oldPosition = -1
        currentAdPod = null
        inAdsBlock = false
    }

    private fun handleContentComplete(adEvent: UvpAdEvent) {
        // Clears the mapper's ad intervals by passing an empty list.
        timelinePositionMapper.setAdIntervals(emptyList(), adEvent.data)
    }

    private fun handleBackground(adEvent: UvpAdEvent) {
        delegate.onBackground(adEvent.data)
    }

    private fun handleForeground(adEvent: UvpAdEvent) {
        delegate.onForeground(adEvent.data)
    }

    /**
     * Does nothing when no pod is open or the pod has no click-through. Otherwise it tells the API
     * wrapper first, then the delegate, and last hands the URL to handleUserClick.
     */
    fun processLearnMoreClick() {
        currentAdPod
            ?.getClickThrough()
            ?.let { selectedClickThroughURL ->
                uvpApiWrapper.sendClickthroughAction()
                delegate.instanceClickthroughTriggered(selectedClickThroughURL)
                handleUserClick(selectedClickThroughURL)
            }
    }
}
