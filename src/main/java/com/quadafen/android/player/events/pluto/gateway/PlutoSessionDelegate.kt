package com.quadafen.android.player.events.pluto.gateway

import com.quadafen.android.player.events.pluto.handler.coroutine.PlutoEventEmitter
import javax.inject.Inject
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoStreamSession
import tech.priralin.videogateway.common.pluto.SessionCallback

/**
 * Fans each SessionCallback event out to every subscribed SessionFlowCollectorCallback, passing
 * along the collector that eventEmitter.transform supplies.
 */
class PlutoSessionDelegate @Inject constructor(
    private val eventEmitter: PlutoEventEmitter
) : SessionCallback {

    /**
     * Keeps registration order and allows duplicates; events reach subscribers in this order.
     */
    private val sessionCallbacks = mutableListOf<SessionFlowCollectorCallback>()

    /**
     * Adding the same callback twice makes it receive every event twice; an empty call changes
     * nothing.
     */
    fun subscribeToEvents(vararg sessionCallback: SessionFlowCollectorCallback) {
        sessionCallbacks.addAll(sessionCallback)
    }

    fun unsubscribeFromEvents(vararg sessionCallback: SessionFlowCollectorCallback) {
        // removeAll drops every occurrence of each given callback, so one call undoes repeated
        // subscriptions; unknown callbacks are ignored.
        sessionCallbacks.removeAll(sessionCallback.toSet())
    }

    override fun onAdBreakEnd(plutoAdPod: PlutoAdPod) {
        // The list is read when this block runs, so only callbacks subscribed at that moment get
        // the event; with none, nothing is forwarded.
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onAdBreakEnd(collector, plutoAdPod)
            }
        }
    }

    override fun onAdBreakStart(plutoAdPod: PlutoAdPod, joinedInTheMiddle: Boolean) {
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onAdBreakStart(collector, plutoAdPod, joinedInTheMiddle)
            }
        }
    }

    override fun onAdPlay(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) {
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onAdPlay(collector, plutoAdPod, plutoAd)
            }
        }
    }

    override fun onAdProgress(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) {
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onAdProgress(collector, plutoAdPod, plutoAd)
            }
        }
    }

    override fun onAdStart(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd, joinedInTheMiddle: Boolean) {
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onAdStart(collector, plutoAdPod, plutoAd, joinedInTheMiddle)
            }
        }
    }

    override fun onAdStop(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) {
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onAdStop(collector, plutoAdPod, plutoAd)
            }
        }
    }

    override fun onContentEnd(plutoContent: PlutoContent) {
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onContentEnd(collector, plutoContent)
            }
        }
    }

    override fun onProgress(plutoContent: PlutoContent) {
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onProgress(collector, plutoContent)
            }
        }
    }

    override fun onContentStart(plutoContent: PlutoContent, joinedInTheMiddle: Boolean) {
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onContentStart(collector, plutoContent, joinedInTheMiddle)
            }
        }
    }

    override fun onClose(streamSession: PlutoStreamSession, plutoContent: PlutoContent) {
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onClose(collector, streamSession, plutoContent)
            }
        }
    }

    override fun onError(throwable: Throwable) {
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onError(collector, throwable)
            }
        }
    }

    override fun onStart(streamSession: PlutoStreamSession, plutoContent: PlutoContent) {
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onStart(collector, streamSession, plutoContent)
            }
        }
    }

    /**
     * A null last content is passed through to subscribers as is.
     */
    override fun onUpdateLastContent(lastPlutoContent: PlutoContent?) {
        eventEmitter.transform { collector ->
            sessionCallbacks.forEach {
                it.onUpdateLastContent(collector, lastPlutoContent)
            }
        }
    }
}
