/*
 * Turns player events and session callbacks into lifecycle analytics events (player created or
 * destroyed, session created or closed, foregrounded, backgrounded) and sends each one to the
 * caller's flow collector through a single distinct-emitting helper. Three pieces of state are
 * kept in MutexData: the current stream session, the current content and a flag marking whether
 * the player has not yet started content. onStart stores the session and content, onContentStart
 * replaces the content, and the type-12, 15 and 27 handlers read both to build their payloads. The
 * destroy handler resets all three, so the next onStart behaves as on a fresh player.
 */
package com.quadafen.android.player.events.pluto.handler.lifecycle

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.data.content.PlayerVersion
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.LifecycleEvent
import com.quadafen.android.player.events.pluto.VideoMetadataContainer
import com.quadafen.android.player.events.pluto.gateway.SessionFlowCollectorCallback
import com.quadafen.android.player.events.pluto.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.pluto.handler.time.TimeHandler
import com.quadafen.android.player.events.pluto.handler.util.generateContentData
import com.quadafen.android.player.events.pluto.handler.util.generatePlutoTvSessionData
import com.quadafen.android.player.events.pluto.handler.util.MutexData

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoStreamSession

class LifecycleHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer,
    private val timeHandler: TimeHandler,
    private val uvpApiWrapper: UVPAPIWrapper
) : SessionFlowCollectorCallback {

    /**
     * One instance serves every lifecycle event type, so whatever state EmitDistinct keeps is
     * shared by all the handlers below.
     */
    private val emitDistinct = LifecycleEmitDistinct()
    /**
     * True until the first onStart and set back to true on destroy, so PlayerCreated is emitted
     * once per player lifetime.
     */
    private val firstContentPlaying = MutexData(true)
    /**
     * Starts as EMPTY, so events that arrive before any onStart are built from placeholder session
     * data.
     */
    private var currentPlutoSession = MutexData(PlutoStreamSession.EMPTY)
    private var currentContentData = MutexData(PlutoContent.NO_INFO)

    /**
     * The receiver is the collector that every emission from this call goes to.
     */
    override suspend fun FlowCollector<Event<PlutoTv>>.onStart(streamSession: PlutoStreamSession, plutoContent: PlutoContent) {
        val collector = this
        currentPlutoSession.set(streamSession)
        currentContentData.set(plutoContent)

        val sessionData =
            currentPlutoSession.get().generatePlutoTvSessionData(videoMetadataContainer.data)
        val contentData =
            plutoContent.generateContentData(currentPlutoSession.get(), videoMetadataContainer.data)

        // Example: the sequence onStart, onStart, destroy, onStart emits PlayerCreated on the
        // first and third onStart only, while SessionCreated is emitted on all three.
        if (firstContentPlaying.get()) {
            emitDistinct(
                collector,
                LifecycleEvent.PlayerCreated(
                    sessionData = sessionData,
                    contentData = contentData,
                    playbackPosition = timeHandler.getCurrentContentTime()
                )
            )
            // Cleared only after the emission, so PlayerCreated always comes before SessionCreated
            // within the same call.
            firstContentPlaying.set(false)
        }

        emitDistinct(
            collector,
            LifecycleEvent.SessionCreated(
                sessionData = sessionData,
                contentData = contentData,
                playbackPosition = timeHandler.getCurrentContentTime(),
                playerVersion = PlayerVersion(uvpApiWrapper.version)
            )
        )
    }

    /**
     * Emits nothing; it only updates the content that later close, destroy and background events
     * report.
     */
    override suspend fun FlowCollector<Event<PlutoTv>>.onContentStart(plutoContent: PlutoContent, joinedInTheMiddle: Boolean) {
        val collector = this
        currentContentData.set(plutoContent)
    }

    /**
     * Every event is offered to all three handlers, each of which filters on the type. Since they
     * accept different types (15, 27 and 12), a single event triggers at most one of them.
     */
    suspend fun onEvent(collector: FlowCollector<Event<PlutoTv>>, uvpEvent: UVPEvent) {
        handleDestroyedEvents(collector, uvpEvent)
        handleCloseEvents(collector, uvpEvent)
        handleBackgroundingEvents(collector, uvpEvent)
    }

    private suspend fun handleCloseEvents(
        collector: FlowCollector<Event<PlutoTv>>,
        uvpEvent: UVPEvent
    ) {
        // Only event type 27 with sub type 2 closes the session
        if (uvpEvent.type != 27) return
        if (uvpEvent.subType != 2) return

        val sessionData =
            currentPlutoSession.get().generatePlutoTvSessionData(videoMetadataContainer.data)
        // Uses the content from the latest onStart or onContentStart, which may differ from the
        // content the session began with.
        val contentData = currentContentData.get()
            .generateContentData(currentPlutoSession.get(), videoMetadataContainer.data)

        emitDistinct(
            collector,
            LifecycleEvent.SessionClosed(
                sessionData = sessionData,
                contentData = contentData,
                playbackPosition = timeHandler.getCurrentContentTime()
            )
        )
    }

    private suspend fun handleDestroyedEvents(
        collector: FlowCollector<Event<PlutoTv>>,
        uvpEvent: UVPEvent
    ) {
        // When the player gets destroyed (event type 15), we send the destroyed event
        // and reset the first-content flag, the content and the stream session
        if (uvpEvent.type != 15) return

        // Both payloads are built before the reset below, so PlayerDestroyed still carries the
        // last session and content.
        val sessionData =
            currentPlutoSession.get().generatePlutoTvSessionData(videoMetadataContainer.data)
        val contentData = currentContentData.get()
            .generateContentData(currentPlutoSession.get(), videoMetadataContainer.data)

        emitDistinct(
            collector,
            LifecycleEvent.PlayerDestroyed(
                sessionData = sessionData,
                contentData = contentData,
                playbackPosition = timeHandler.getCurrentContentTime()
            )
        )

        // Resetting after the emission makes the next onStart emit PlayerCreated again, and any
        // later event reports EMPTY and NO_INFO data until then.
        firstContentPlaying.set(true)
        currentContentData.set(PlutoContent.NO_INFO)
        currentPlutoSession.set(PlutoStreamSession.EMPTY)
    }

    private suspend fun handleBackgroundingEvents(
        collector: FlowCollector<Event<PlutoTv>>,
        uvpEvent: UVPEvent
    ) {
        // Event type 12 carries backgrounding changes: sub type 12 is foreground, 13 is background
        if (uvpEvent.type != 12) return

        val sessionData =
            currentPlutoSession.get().generatePlutoTvSessionData(videoMetadataContainer.data)
        val contentData = currentContentData.get()
            .generateContentData(currentPlutoSession.get(), videoMetadataContainer.data)

        // The payloads are built before the subtype is checked, so for subtypes other than 12 and
        // 13 they are computed but nothing is emitted.
        when (uvpEvent.subType) {
            12 -> emitDistinct(
                collector,
                LifecycleEvent.Foregrounded(
                    sessionData = sessionData,
                    contentData = contentData,
                    playbackPosition = timeHandler.getCurrentContentTime()
                )
            )

            13 -> emitDistinct(
                collector,
                LifecycleEvent.Backgrounded(
                    sessionData = sessionData,
                    contentData = contentData,
                    playbackPosition = timeHandler.getCurrentContentTime()
                )
            )
        }
    }

    /**
     * Fixes the generic helper's element type to lifecycle events for this handler.
     */
    private class LifecycleEmitDistinct : EmitDistinct<LifecycleEvent<PlutoTv>>()
}
