/*
 * Acts as the player API wrapper's event listener and passes each incoming UVPEvent to a fixed
 * sequence of specialised handlers. All handler calls for one event run inside the block given to
 * CoreEventsEmitter.transform, so they share that block's receiver. attachHandlers registers this
 * manager and the FreeWheel ad callback with the wrapper, and detachHandlers removes the same two
 * listeners.
 */
package com.quadafen.android.player.events.core.handler

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.core.handler.advertisement.AbsolutePositionHandler
import com.quadafen.android.player.events.core.handler.advertisement.AdActionHandler
import com.quadafen.android.player.events.core.handler.advertisement.AdCuePointsHandler
import com.quadafen.android.player.events.core.handler.advertisement.AdFetchedHandler
import com.quadafen.android.player.events.core.handler.advertisement.AdVideoHandler
import com.quadafen.android.player.events.core.handler.content.ContentActionHandler
import com.quadafen.android.player.events.core.handler.content.ContentHandler
import com.quadafen.android.player.events.core.handler.coroutine.CoreEventsEmitter
import com.quadafen.android.player.events.core.handler.error.ErrorHandler
import com.quadafen.android.player.events.core.handler.lifecycle.LifecycleHandler
import com.quadafen.android.player.events.core.handler.thumbnail.ThumbnailHandler
import com.quadafen.android.player.events.core.handler.time.TimeHandler
import com.quadafen.android.player.events.core.handler.track.TrackHandler
import com.quadafen.android.player.events.shared.handler.videoquality.VideoQualityHandler
import com.quadafen.android.player.events.shared.resource.FreeWheelAdCallBack

import javax.inject.Inject

class PlayerHandlerManager @Inject constructor(
    private val eventsEmitter: CoreEventsEmitter,
    private val uvpApiWrapper: UVPAPIWrapper,
    private val timeHandler: TimeHandler,
    private val contentActionHandler: ContentActionHandler,
    private val adActionHandler: AdActionHandler,
    private val adCuePointHandler: AdCuePointsHandler,
    private val adFetchedHandler: AdFetchedHandler,
    private val adVideoHandler: AdVideoHandler,
    private val contentHandler: ContentHandler,
    private val lifecycleHandler: LifecycleHandler,
    private val errorHandler: ErrorHandler,
    private val trackHandler: TrackHandler,
    private val freeWheelAdCallBack: FreeWheelAdCallBack,
    private val thumbnailHandler: ThumbnailHandler,
    private val videoQualityHandler: VideoQualityHandler,
    private val absolutePositionHandler: AbsolutePositionHandler
    ) : EventHandlerInterface {

    /**
     * Handlers run one after another in the order written, so moving a line changes the order in
     * which handlers react to the same event.
     */
    override fun onEvent(uvpEvent: UVPEvent) {
        eventsEmitter.transform {
            absolutePositionHandler.onEvent(uvpEvent)
            timeHandler.onEvent(uvpEvent)
            with(adVideoHandler) { onEvent(uvpEvent) }
            // Only the event with type 20 and subType 8 swaps this pair; every other event goes
            // through contentHandler before lifecycleHandler.
            if(uvpEvent.type == 20 && uvpEvent.subType == 8) {
                // For this event type, lifecycle events are emitted before content events.
                with(lifecycleHandler) { onEvent(uvpEvent) }
                with(contentHandler) { onEvent(uvpEvent) }
            } else {
                with(contentHandler) { onEvent(uvpEvent) }
                with(lifecycleHandler) { onEvent(uvpEvent) }
            }
            // contentActionHandler, thumbnailHandler and errorHandler receive the transform
            // block's receiver as an explicit argument. In the with-wrapped calls, onEvent is
            // resolved against the handler, and the block's receiver stays in scope as an outer
            // implicit receiver.
            contentActionHandler.onEvent(this, uvpEvent)
            with(adActionHandler) { onEvent(uvpEvent) }
            thumbnailHandler.onEvent(this, uvpEvent)
            with(adCuePointHandler) { onEvent(uvpEvent) }
            with(adFetchedHandler) { onEvent(uvpEvent) }
            errorHandler.onEvent(this, uvpEvent)
            with(trackHandler) { onEvent(uvpEvent) }
            videoQualityHandler.onEvent(uvpEvent)
        }
    }

    /**
     * The FreeWheel callback is subscribed as its own listener, so it gets wrapper events directly
     * rather than through onEvent.
     */
    fun attachHandlers() {
        uvpApiWrapper.subscribeToEvents(this)
        uvpApiWrapper.subscribeToEvents(freeWheelAdCallBack)
    }

    /**
     * Removes exactly the two listeners attachHandlers added, so both stop receiving wrapper
     * events together.
     */
    fun detachHandlers() {
        uvpApiWrapper.unSubscribeFromEvents(this)
        uvpApiWrapper.unSubscribeFromEvents(freeWheelAdCallBack)
    }
}
