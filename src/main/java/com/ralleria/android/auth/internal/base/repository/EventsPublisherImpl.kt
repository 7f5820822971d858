/*
 * Broadcasts each user event batch given to onNewEvents to collectors of events, without
 * suspending the caller.
 */
package com.ralleria.android.auth.internal.base.repository

import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Singleton
internal class EventsPublisherImpl @Inject constructor() : EventsPublisher {

    /**
     * With no replay, late collectors miss past batches; DROP_OLDEST lets tryEmit always succeed
     * by discarding a batch that has not been consumed.
     */
    private val eventsFlow = MutableSharedFlow<List<UserEvent>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * A batch equal to the previous one reaches each collector only once.
     */
    override val events: Flow<List<UserEvent>> = eventsFlow.distinctUntilChanged()

    override fun onNewEvents(events: List<UserEvent>) {
        eventsFlow.tryEmit(events)
    }

}
