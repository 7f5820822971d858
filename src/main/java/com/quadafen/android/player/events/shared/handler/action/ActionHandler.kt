/*
 * Ties playback actions to incoming player events. runAction performs every non-null action and,
 * once the player is initialized, also queues it unless its request type is None. onEvent passes
 * each event through three checks in order. Type 7 sets the initialized flag and clears the queue.
 * Type 27 with subtype 2 resets the flag. Type 12 with the configured subtype dequeues and returns
 * the pending action.
 */
package com.quadafen.android.player.events.shared.handler.action

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.shared.configuration.PlayerDispatchers
import com.quadafen.android.player.events.shared.util.MutexData
import com.quadafen.android.player.events.shared.util.Queue

internal class ActionHandler<PLAYBACK_TYPE : PlaybackAction>(
    dispatchers: PlayerDispatchers,
    defaultAction: PLAYBACK_TYPE?,
    private val uvpEventSubtype: Int,
    private val action: (playbackAction: PLAYBACK_TYPE) -> Unit
) {

    private val hasPlayerInitialized: MutexData<Boolean> = MutexData(initialData = false)
    private val eventQueue: Queue<PLAYBACK_TYPE?> = Queue(
        dispatcher = dispatchers.io,
        defaultEvent = defaultAction
    )

    suspend fun onEvent(uvpEvent: UVPEvent): PLAYBACK_TYPE? {
        handlePlayerInitialized(uvpEvent = uvpEvent)
        handleCloseEvents(uvpEvent = uvpEvent)
        return handleUserEvents(uvpEvent = uvpEvent)
    }

    /**
     * Any pending action is cleared first, so a newer action replaces rather than joins it. A null
     * action only clears the queue. Before initialization, actions still run but are never queued.
     */
    suspend fun runAction(playbackAction: PLAYBACK_TYPE?) {
        if (eventQueue.isEmpty.not()) {
            eventQueue.clear()
        }
        playbackAction ?: return
        if (hasPlayerInitialized.get() &&
            playbackAction.actionRequestType.equals(other = ActionRequestType.None).not()
        ) {
            eventQueue.enqueue(element = playbackAction)
        }
        action(playbackAction)
    }

    private suspend fun handlePlayerInitialized(uvpEvent: UVPEvent) {
        val isPlayerReadyEvent = uvpEvent.type.equals(other = 7)
        if (isPlayerReadyEvent.not()) return
        hasPlayerInitialized.set(value = true)
        eventQueue.clear()
    }

    private suspend fun handleCloseEvents(uvpEvent: UVPEvent) {
        val isPlayerClosed = uvpEvent.type.equals(other = 27)
                && uvpEvent.subType.equals(other = 2)
        if (isPlayerClosed.not()) return
        hasPlayerInitialized.set(value = false)
    }

    private suspend fun handleUserEvents(uvpEvent: UVPEvent): PLAYBACK_TYPE? {
        val userEvent = uvpEvent.type
            .equals(other = 12)
            .not() // rule out non-user events
        if (userEvent) return null
        if (uvpEvent.subType.equals(other = uvpEventSubtype).not()) return null
        return eventQueue.dequeue()
    }
}
