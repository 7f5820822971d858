/*
 * Delegates every EventsEmitter member to the injected emitter, giving core player events their
 * own view-model-scoped emitter type.
 */
package com.quadafen.android.player.events.core.handler.coroutine

import dagger.hilt.android.scopes.ViewModelScoped
import com.quadafen.android.player.events.shared.coroutine.EventsEmitter
import javax.inject.Inject

@ViewModelScoped
class CoreEventsEmitter @Inject constructor(
    eventsEmitter: EventsEmitter
) : EventsEmitter by eventsEmitter
