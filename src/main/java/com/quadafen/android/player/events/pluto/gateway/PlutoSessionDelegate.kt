/*
 * Relays each session event from the video gateway's session callback to every subscribed
 * collector callback. Callers register collectors with subscribeToEvents and remove them with
 * unsubscribeFromEvents. Each override passes a block to the injected emitter's transform, and
 * that block walks the subscriber list and calls the same-named method with the unchanged
 * arguments. The subscriber list is the only state, and it is shared by all the overrides.
 */
package com.quadafen.android.player.events.pluto.gateway

import com.quadafen.android.player.events.pluto.handler.coroutine.PlutoEventEmitter
import javax.inject.Inject
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoStreamSession
import tech.priralin.videogateway.common.pluto.SessionCallback

/**
 * Adds no logic of its own to any event: no filtering, reordering or buffering. A collector sees
 * only the events that arrive while it is in the list.
 */
class PlutoSessionDelegate @Inject constructor(
    private val eventEmitter: PlutoEventEmitter
) : SessionCallback {

    /**
     * Kept in subscription order, so collectors are called in the order they were added. A
     * callback added twice stays in the list twice and receives every event twice.
     */
    private val sessionCallbacks = mutableListOf<SessionFlowCollectorCallback>()

    /**
     * An empty vararg changes nothing.
     */
    fun subscribeToEvents(vararg sessionCallback: SessionFlowCollectorCallback) {
        sessionCallbacks.addAll(sessionCallback)
    }

    /**
     * Converting to a set removes every occurrence of each given callback, not just the first.
     * Callbacks that were never subscribed are ignored.
     */
    fun unsubscribeFromEvents(vararg sessionCallback: SessionFlowCollectorCallback) {
        sessionCallbacks.removeAll(sessionCallback.toSet())
    }

    override fun onAdBreakEnd(plutoAdPod: PlutoAdPod) {
        // The fan-out runs inside the emitter's transform block, so every listener call goes
        // through the emitter rather than being made directly here.
        eventEmitter.transform {
            sessionCallbacks.forEach {
                // with(it) makes the current callback the nearest receiver. This way the
                // same-named call is looked up on the callback before this delegate's own
                // override.
                with(it) { onAdBreakEnd(plutoAdPod) }
            }
        }
    }

    override fun onAdBreakStart(plutoAdPod: PlutoAdPod, joinedInTheMiddle: Boolean) {
        eventEmitter.transform {
            sessionCallbacks.forEach {
                with(it) { onAdBreakStart(plutoAdPod, joinedInTheMiddle) }
            }
        }
    }

    override fun onAdPlay(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) {
        eventEmitter.transform {
            sessionCallbacks.forEach {
                with(it) { onAdPlay(plutoAdPod, plutoAd) }
            }
        }
    }

    override fun onAdProgress(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) {
        eventEmitter.transform {
            sessionCallbacks.forEach {
                with(it) { onAdProgress(plutoAdPod, plutoAd) }
            }
        }
    }

    override fun onAdStart(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd, joinedInTheMiddle: Boolean) {
        eventEmitter.transform {
            sessionCallbacks.forEach {
                with(it) { onAdStart(plutoAdPod, plutoAd, joinedInTheMiddle) }
            }
        }
    }

    override fun onAdStop(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) {
        eventEmitter.transform {
            sessionCallbacks.forEach {
                with(it) { onAdStop(plutoAdPod, plutoAd) }
            }
        }
    }

    override fun onContentEnd(plutoContent: PlutoContent) {
        eventEmitter.transform {
            sessionCallbacks.forEach {
                with(it) { onContentEnd(plutoContent) }
            }
        }
    }

    override fun onProgress(plutoContent: PlutoContent) {
        eventEmitter.transform {
            sessionCallbacks.forEach {
                with(it) { onProgress(plutoContent) }
            }
        }
    }

    override fun onContentStart(plutoContent: PlutoContent, joinedInTheMiddle: Boolean) {
        eventEmitter.transform {
            sessionCallbacks.forEach {
                with(it) { onContentStart(plutoContent, joinedInTheMiddle) }
            }
        }
    }

    override fun onClose(streamSession: PlutoStreamSession, plutoContent: PlutoContent) {
        eventEmitter.transform {
            sessionCallbacks.forEach {
                with(it) { onClose(streamSession, plutoContent) }
            }
        }
    }

    override fun onError(throwable: Throwable) {
        eventEmitter.transform {
            sessionCallbacks.forEach {
                with(it) { onError(throwable) }
            }
        }
    }

    override fun onStart(streamSession: PlutoStreamSession, plutoContent: PlutoContent) {
        eventEmitter.transform {
            sessionCallbacks.forEach {
                with(it) { onStart(streamSession, plutoContent) }
            }
        }
    }

    /**
     * The nullable value reaches each collector unchanged.
     */
    override fun onUpdateLastContent(lastPlutoContent: PlutoContent?) {
        eventEmitter.transform {
            sessionCallbacks.forEach {
                with(it) { onUpdateLastContent(lastPlutoContent) }
            }
        }
    }
}
