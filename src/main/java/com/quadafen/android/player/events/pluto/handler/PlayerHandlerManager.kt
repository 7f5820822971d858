/*
 * Routes player events from the UVP player and Pluto session callbacks to a fixed set of handlers.
 * onEvent runs the handlers for each incoming UVPEvent inside one eventEmitter.transform block,
 * whose receiver is the collector the handlers emit into. attachHandlers registers this manager,
 * the FreeWheel ad callback and seven handlers, and detachHandlers removes exactly those same
 * registrations.
 */
package com.quadafen.android.player.events.pluto.handler

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.pluto.gateway.PlutoSessionDelegate
import com.quadafen.android.player.events.pluto.handler.advertisement.AdVideoHandler
import com.quadafen.android.player.events.pluto.handler.cdn.CdnHandler
import com.quadafen.android.player.events.pluto.handler.content.ContentHandler
import com.quadafen.android.player.events.pluto.handler.coroutine.PlutoEventEmitter
import com.quadafen.android.player.events.pluto.handler.error.ErrorHandler
import com.quadafen.android.player.events.pluto.handler.lifecycle.LifecycleHandler
import com.quadafen.android.player.events.pluto.handler.session.VideogatewaySessionHandler
import com.quadafen.android.player.events.pluto.handler.time.TimeHandler
import com.quadafen.android.player.events.pluto.handler.track.TrackHandler
import com.quadafen.android.player.events.shared.handler.action.PlaybackActionHandler
import com.quadafen.android.player.events.shared.handler.videoquality.VideoQualityHandler
import com.quadafen.android.player.events.shared.resource.FreeWheelAdCallBack

import javax.inject.Inject

class PlayerHandlerManager @Inject constructor(
        private val eventEmitter: PlutoEventEmitter,
        private val uvpApiWrapper: UVPAPIWrapper,
        private val adVideoHandler: AdVideoHandler,
        private val contentHandler: ContentHandler,
        private val lifecycleHandler: LifecycleHandler,
        private val timeHandler: TimeHandler,
        private val errorHandler: ErrorHandler,
        private val trackHandler: TrackHandler,
        private val playbackActionHandler: PlaybackActionHandler,
        private val freeWheelAdCallBack: FreeWheelAdCallBack,
        private val cdnHandler: CdnHandler,
        private val videoQualityHandler: VideoQualityHandler,
        private val videogatewaySessionHandler: VideogatewaySessionHandler,
        private val plutoSessionDelegate: PlutoSessionDelegate
) : EventHandlerInterface {

    /**
     * Inside the block, the handlers run one after another in the listed order, starting with
     * timeHandler.
     */
    override fun onEvent(uvpEvent: UVPEvent) {
        eventEmitter.transform {
            val collector = this
            timeHandler.onEvent(uvpEvent)
            // Inside with(...), the handler becomes an implicit receiver next to the collector, so
            // its onEvent can reach both. contentHandler, lifecycleHandler and trackHandler take
            // the collector as an argument instead, and the remaining handlers get only the event.
            with(adVideoHandler) { onEvent(uvpEvent) }
            contentHandler.onEvent(collector, uvpEvent)
            lifecycleHandler.onEvent(collector, uvpEvent)
            with(errorHandler) { onEvent(uvpEvent) }
            trackHandler.onEvent(collector, uvpEvent)
            val action = playbackActionHandler.onEvent(uvpEvent)
            with(cdnHandler) { onEvent(uvpEvent) }
            videoQualityHandler.onEvent(uvpEvent)
            videogatewaySessionHandler.onEvent(uvpEvent)
        }
    }

    fun attachHandlers() {
        uvpApiWrapper.subscribeToEvents(this)
        uvpApiWrapper.subscribeToEvents(freeWheelAdCallBack)
        // Only these seven handlers are registered with the session delegate.
        // playbackActionHandler, videoQualityHandler and videogatewaySessionHandler receive events
        // only through onEvent.
        plutoSessionDelegate.subscribeToEvents(
                adVideoHandler,
                contentHandler,
                lifecycleHandler,
                timeHandler,
                errorHandler,
                trackHandler,
                cdnHandler
        )
    }

    fun detachHandlers() {
        uvpApiWrapper.unSubscribeFromEvents(this)
        uvpApiWrapper.unSubscribeFromEvents(freeWheelAdCallBack)
        // Removes the same seven handlers that attachHandlers registered with the session
        // delegate, after unsubscribing this manager and the FreeWheel callback from the player.
        plutoSessionDelegate.unsubscribeFromEvents(
                adVideoHandler,
                contentHandler,
                lifecycleHandler,
                timeHandler,
                errorHandler,
                trackHandler,
                cdnHandler
        )
    }
}
