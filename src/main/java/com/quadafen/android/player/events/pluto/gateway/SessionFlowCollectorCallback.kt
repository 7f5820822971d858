/*
 * Declares hooks for Pluto session milestones: session start and close, content start, progress
 * and end, ad and ad-break phases, and errors. Each hook is a suspend extension on a FlowCollector
 * of PlutoTv events, so an implementation emits its events straight into that flow. Every hook
 * does nothing by default, so implementers override only the ones they need.
 */
package com.quadafen.android.player.events.pluto.gateway

import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.Event

import kotlinx.coroutines.flow.FlowCollector

import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoStreamSession

interface SessionFlowCollectorCallback {
    suspend fun FlowCollector<Event<PlutoTv>>.onStart(streamSession: PlutoStreamSession, plutoContent: PlutoContent) = Unit
    suspend fun FlowCollector<Event<PlutoTv>>.onUpdateLastContent(lastPlutoContent: PlutoContent) = Unit
    suspend fun FlowCollector<Event<PlutoTv>>.onContentStart(plutoContent: PlutoContent, joinedInTheMiddle: Boolean) = Unit
    suspend fun FlowCollector<Event<PlutoTv>>.onProgress(plutoContent: PlutoContent) = Unit
    suspend fun FlowCollector<Event<PlutoTv>>.onContentEnd(plutoContent: PlutoContent) = Unit
    suspend fun FlowCollector<Event<PlutoTv>>.onClose(streamSession: PlutoStreamSession, plutoContent: PlutoContent) = Unit
    suspend fun FlowCollector<Event<PlutoTv>>.onAdStart(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd, joinedInTheMiddle: Boolean) = Unit
    suspend fun FlowCollector<Event<PlutoTv>>.onAdProgress(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) = Unit
    suspend fun FlowCollector<Event<PlutoTv>>.onAdStop(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) = Unit
    suspend fun FlowCollector<Event<PlutoTv>>.onAdPlay(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) = Unit
    suspend fun FlowCollector<Event<PlutoTv>>.onAdBreakStart(plutoAdPod: PlutoAdPod, joinedInTheMiddle: Boolean) = Unit
    suspend fun FlowCollector<Event<PlutoTv>>.onAdBreakEnd(plutoAdPod: PlutoAdPod) = Unit
    /**
     * onError receives the raw Throwable. The default emits nothing, so an error produces no event
     * unless an implementation overrides this hook.
     */
    suspend fun FlowCollector<Event<PlutoTv>>.onError(throwable: Throwable) = Unit
}
