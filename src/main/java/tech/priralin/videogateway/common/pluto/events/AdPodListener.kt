/*
 * Turns ad pod timing into session callbacks, one update window at a time. process and close share
 * one path. It reports a new break, walks the window's ads, and ends the break when its end time
 * falls inside the window. For each ad it fires start and play once, sends the in-window beacons
 * through the service, and reports progress and stop. currentAdPod and currentAdInstance carry
 * state between calls, so the callbacks depend on call order.
 */
package tech.priralin.videogateway.common.pluto.events

import kotlin.ranges.LongRange
import tech.priralin.videogateway.common.pluto.Beacon
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.service.ClientRequest
import tech.priralin.videogateway.common.service.Service

class AdPodListener(
    private val service: Service,
    private val sessionCallback: SessionCallback
) {
    /**
     * The last ad passed to updateAdInstance. Ads are compared by equality, so onAdStart fires
     * once per distinct ad, and this is cleared when the pod ends or is closed.
     */
    private var currentAdInstance: PlutoAd? = null
    /**
     * The pod seen on the previous call; a different pod triggers onAdBreakStart.
     */
    private var currentAdPod: PlutoAdPod? = null

    /**
     * State is kept for the next window unless the pod's end time falls inside this one.
     */
    fun process(adPod: PlutoAdPod, updateInterval: LongRange) {
        intervalCheck(updateInterval, false)(adPod)
    }

    /**
     * Works like process, but always clears pod and ad state afterwards, so a later call with the
     * same pod reports a new break start.
     */
    fun close(adPod: PlutoAdPod, updateInterval: LongRange) {
        intervalCheck(updateInterval, true)(adPod)
    }

    private fun intervalCheck(
        updateInterval: LongRange,
        isClosed: Boolean
    ): (PlutoAdPod) -> Unit = { adPod ->
        if (currentAdPod != adPod) {
            // A break that started before this interval was joined mid-way
            sessionCallback.onAdBreakStart(
                adPod, adPod.startTime() !in updateInterval
            )
        }
        currentAdPod = adPod

        intervalCheck(adPod, updateInterval).let { process ->
            adPod.adsFor(updateInterval).forEach {
                // Each ad fires its start, beacons, progress and stop before the next ad is
                // handled.
                process(it)
            }
        }

        val hasEnded = adPod.endTime() in updateInterval
        if (hasEnded) {
            sessionCallback.onAdBreakEnd(adPod)
        }

        if (isClosed || hasEnded) {
            // Passing null resets the ad without any callback, since updateAdInstance only reports
            // non-null ads.
            updateAdInstance(null, updateInterval)
            currentAdPod = null
        }
    }

    /**
     * Fires onAdStart then onAdPlay only when a pod is active and the ad differs from the last
     * one. The joined flag is true when the ad starts outside the window, e.g. start 5 with window
     * 10..20.
     */
    private fun updateAdInstance(newAdInstance: PlutoAd?, updateInterval: LongRange) {
        val adPod = currentAdPod
        if (adPod != null && newAdInstance != null && currentAdInstance != newAdInstance) {
            sessionCallback.onAdStart(
                adPod,
                newAdInstance,
                newAdInstance.startTime() !in updateInterval
            )
            sessionCallback.onAdPlay(adPod, newAdInstance)
        }
        currentAdInstance = newAdInstance
    }

    private fun intervalCheck(
        adPod: PlutoAdPod,
        updateInterval: LongRange
    ): (PlutoAd) -> Unit = { ad ->
        updateAdInstance(ad, updateInterval)

        ad.beacons.filter {
            // LongRange bounds are inclusive, so a beacon at offset 20 fires for 10..20 and again
            // for 20..30 if windows share that endpoint.
            updateInterval.contains(it.timeOffset)
        }.also {
            dispatch(it)
        }

        sessionCallback.onAdProgress(adPod, ad)

        if (ad.endTime() in updateInterval) {
            sessionCallback.onAdStop(adPod, ad)
        }
    }

    private fun dispatch(beacons: List<Beacon>) {
        beacons.forEach {
            // Each beacon URL is sent as its own request, and every response goes to
            // onBeaconResponse.
            service.execute(ClientRequest(it.url)) { response ->
                sessionCallback.onBeaconResponse(response)
            }
        }
    }
}
