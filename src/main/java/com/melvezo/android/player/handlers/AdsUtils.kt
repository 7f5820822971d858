/*
 * Turns an ad pod (UvpAdPod) and its ads into AdPodEvent and AdEvent objects of a chosen type.
 * Each public wrapper fixes one event type and passes its arguments unchanged to one of two
 * private builders, toAdPodEvent or toAdEvent. Both builders fill the pod payload the same way:
 * duration from the pod interval, mapped pod type and total ad count. Nothing is stored between
 * calls, so the functions can be called in any order.
 */
package com.melvezo.android.player.handlers

import com.melvezo.android.player.ads.UvpAdPod
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.data.AdData
import com.quadafen.android.player.api.video.event.data.AdPodData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

/**
 * Sent when a pod begins. contentPosition is copied as-is into currentContentPosition, so callers
 * must already give it in the unit consumers expect.
 */
internal fun UvpAdPod.toAdPodStartedEvent(
    data: VideoItemData,
    contentPosition: Long,
): AdPodEvent =
    this.toAdPodEvent(
        AdPodEvent.Type.POD_STARTED,
        data,
        contentPosition,
    )

/**
 * adPodCompleted picks the type: true gives POD_ENDED and false gives POD_INTERRUPTED. The payload
 * is the same in both cases.
 */
internal fun UvpAdPod.toAdPodEndedEvent(
    data: VideoItemData,
    contentPosition: Long,
    adPodCompleted: Boolean,
): AdPodEvent =
    this.toAdPodEvent(
        if (adPodCompleted) AdPodEvent.Type.POD_ENDED else AdPodEvent.Type.POD_INTERRUPTED,
        data,
        contentPosition,
    )

/**
 * The Ad wrappers from here down differ only in the AdEvent.Type they pass. Any change to the
 * event fields belongs in toAdEvent, which all of them share.
 */
internal fun Ad.toAdStartEvent(
    adPod: UvpAdPod,
    data: VideoItemData,
    adPosition: Long,
): AdEvent = this.toAdEvent(AdEvent.Type.STARTED, adPod, data, adPosition)

internal fun Ad.toAdPlayEvent(
    adPod: UvpAdPod,
    data: VideoItemData,
    adPosition: Long,
): AdEvent = this.toAdEvent(AdEvent.Type.PLAY, adPod, data, adPosition)

internal fun Ad.toAdResumeEvent(
    adPod: UvpAdPod,
    data: VideoItemData,
    adPosition: Long,
): AdEvent = this.toAdEvent(AdEvent.Type.RESUME, adPod, data, adPosition)

internal fun Ad.toAdPauseEvent(
    adPod: UvpAdPod,
    data: VideoItemData,
    adPosition: Long,
): AdEvent = this.toAdEvent(AdEvent.Type.PAUSE, adPod, data, adPosition)

internal fun Ad.toAdProgressEvent(
    adPod: UvpAdPod,
    data: VideoItemData,
    adPosition: Long,
): AdEvent = this.toAdEvent(AdEvent.Type.PROGRESS, adPod, data, adPosition)

internal fun Ad.toAdLearnMoreClickEvent(
    adPod: UvpAdPod,
    data: VideoItemData,
    adPosition: Long,
): AdEvent = this.toAdEvent(AdEvent.Type.LEARN_MORE_CLICKED, adPod, data, adPosition)

internal fun Ad.toAdEndEvent(
    adPod: UvpAdPod,
    data: VideoItemData,
    adPosition: Long,
): AdEvent = this.toAdEvent(AdEvent.Type.ENDED, adPod, data, adPosition)

internal fun Ad.toAdInterruptedEvent(
    adPod: UvpAdPod,
    data: VideoItemData,
    adPosition: Long,
): AdEvent = this.toAdEvent(AdEvent.Type.INTERRUPTED, adPod, data, adPosition)

internal fun Ad.toAdBufferedEvent(
    adPod: UvpAdPod,
    data: VideoItemData,
    adPosition: Long,
): AdEvent = this.toAdEvent(AdEvent.Type.BUFFERED, adPod, data, adPosition)

internal fun Ad.toAdBufferingEvent(
    adPod: UvpAdPod,
    data: VideoItemData,
    adPosition: Long,
): AdEvent = this.toAdEvent(AdEvent.Type.BUFFERING, adPod, data, adPosition)

/**
 * Any pod type other than PRE_ROLL, MID_ROLL or POST_ROLL maps to TYPE_UNSET instead of failing.
 */
private fun AdPod.adType() = when (this.adType) {
    AdPod.Type.PRE_ROLL -> AdPodData.AdPodType.PRE_ROLL
    AdPod.Type.MID_ROLL -> AdPodData.AdPodType.MID_ROLL
    AdPod.Type.POST_ROLL -> AdPodData.AdPodType.POST_ROLL
    else -> AdPodData.AdPodType.TYPE_UNSET
}

/**
 * The pod duration comes from TimePosition.secondsBetween over the pod's interval start and end.
 * toAdEvent builds the same AdPodData again, so the two must be changed together.
 */
private fun UvpAdPod.toAdPodEvent(
    type: AdPodEvent.Type,
    eventData: VideoItemData,
    contentPosition: Long,
): AdPodEvent = AdPodEvent(
    type = type,
    adPodData = AdPodData(
        id = this.id,
        durationInSeconds = TimePosition.secondsBetween(this.interval.start, this.interval.end),
        adPodType = this.adType(),
        adCount = this.totalAdsInAdPod
    ),
    metadata = eventData,
    currentContentPosition = contentPosition
)

/**
 * id and creativeId are force-unwrapped, so an Ad missing either throws NullPointerException here.
 * The ad's index is looked up in the pod, and adPosition goes into adPlayhead.
 */
private fun Ad.toAdEvent(
    eventType: AdEvent.Type,
    adPod: UvpAdPod,
    eventData: VideoItemData,
    adPosition: Long,
): AdEvent = AdEvent(
    type = eventType,
    adData = AdData(
        id = this.id!!,
        adIndexInPod = adPod.getCurrentAdIndex(this),
        unit = this.unit,
        duration = this.interval.durationIn(TimeUnit.MILLISECONDS),
        creativeId = this.creativeId!!,
        clickThroughUrl = adPod.getClickThrough()
    ),
    podData = AdPodData(
        id = adPod.id,
        durationInSeconds = TimePosition.secondsBetween(adPod.interval.start, adPod.interval.end),
        adPodType = adPod.adType(),
        adCount = adPod.totalAdsInAdPod
    ),
    adPlayhead = adPosition,
    videoItem = eventData
)
