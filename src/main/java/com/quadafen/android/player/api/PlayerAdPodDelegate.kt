/*
 * Declares the callbacks for an ad pod's lifecycle: ads beginning, stalls, each ad instance,
 * click-throughs and the return to content. Every method has an empty default body, so
 * implementers override only what they need.
 */
package com.quadafen.android.player.api

import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod

/**
 * PlayerAdPodDelegate receives callbacks made during ad pod engagement.
 */
interface PlayerAdPodDelegate {
    fun willBeginAds() {}
    fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) {}
    fun willReturnToContent() {}
    fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, didExitAds: Boolean) {}
    fun didStallAd() {}
    fun didEndStallAd() {}
    fun didBeginAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad) {}
    fun didEndAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad, complete: Boolean) {}
    /**
     * Receives only the click-through URL, with no data item or pod.
     */
    fun instanceClickthroughTriggered(url: String) {}
}
