/*
 * Bridges play and pause actions between callers and the legacy player handler, in both
 * directions. On construction it subscribes to the handler's event flow on a main-dispatcher
 * scope. It turns content and ad play or pause events into player or user action events for the
 * registered listeners, picking one by the event's action type. play and pause go the other way:
 * each launches a coroutine that maps the local action type to a request type and forwards it to
 * the handler. The listener list is shared mutable state, read during dispatch and changed by
 * addListener and removeListener without any synchronization.
 */
package com.melvezo.android.player.core.action

import com.melvezo.android.player.core.Dispatchers
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdActionEvent
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Handles triggered Playback actions.
 */
class PlaybackActionHandler @Inject constructor(
    dispatchers: Dispatchers,
    private val legacyPlayerHandler: LegacyPlayerHandler,
) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, so later play,
     * pause or event collection still runs; immediate starts launched work without re-dispatching
     * when already on the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatchers.main.immediate)
    /**
     * Listeners are notified in the order they were added; the same listener added twice is
     * notified twice.
     */
    internal val actionListenerList: MutableList<ActionListener> = mutableListOf()

    init {
        legacyPlayerHandler.getEvents { events: Flow<Event<ContentData>> ->
            coroutineScope.launch {
                // collectLatest cancels an unfinished block when a newer event arrives, but
                // notifyListeners does not suspend, so each block runs to completion.
                events.collectLatest { event ->
                    when (event) {
                        is ContentActionEvent.Play -> {
                            notifyListeners(
                                actionListenerList,
                                event.type,
                                PlayerActionEvent.Play,
                                UserActionEvent.Play,
                            )
                        }
                        is ContentActionEvent.Pause -> {
                            notifyListeners(
                                actionListenerList,
                                event.type,
                                PlayerActionEvent.Pause,
                                UserActionEvent.Pause,
                            )
                        }
                        is AdActionEvent.Play -> {
                            // Ad events produce the same PlayerActionEvent or UserActionEvent as
                            // content events, so listeners cannot tell ad playback from content
                            // playback.
                            notifyListeners(
                                actionListenerList,
                                event.type,
                                PlayerActionEvent.Play,
                                UserActionEvent.Play,
                            )
                        }
                        is AdActionEvent.Pause -> {
                            notifyListeners(
                                actionListenerList,
                                event.type,
                                PlayerActionEvent.Pause,
                                UserActionEvent.Pause,
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Add a listener for observing Playback actions.
     */
    fun addListener(actionListener: ActionListener) {
        actionListenerList.add(actionListener)
    }

    /**
     * Remove listener from the list of listeners that are observing Playback actions.
     */
    fun removeListener(actionListener: ActionListener) {
        // Removes only the first matching entry, so a listener added twice stays registered once.
        actionListenerList.remove(actionListener)
    }

    /**
     * Request to start playing the content.
     *
     * @param actionType the source of triggered action
     */
    fun play(actionType: ActionType): Job = coroutineScope.launch {
        // Each call launches its own coroutine; the returned Job lets the caller wait for or
        // cancel the request.
        legacyPlayerHandler.play(actionType.toPlayerEvents())
    }

    /**
     * Request to pause the content.
     * @param actionType the source of triggered action
     */
    fun pause(actionType: ActionType): Job = coroutineScope.launch {
        legacyPlayerHandler.pause(actionType.toPlayerEvents())
    }

    /**
     * Propagating actions to listeners.
     *
     * @param listeners list of listeners which observes playback actions
     * @param actionType action type which represents a source of triggered action
     * @param playerActionEvent action triggered by player
     * @param userActionEvent action triggered by user
     */
    internal fun notifyListeners(
        listeners: List<ActionListener>,
        actionType: com.quadafen.android.player.events.data.action.ActionType,
        playerActionEvent: PlayerActionEvent,
        userActionEvent: UserActionEvent,
    ) {
        // Each listener gets exactly one event, chosen by actionType: a User type with Pause
        // delivers UserActionEvent.Pause to every listener, and any other type notifies none.
        listeners.forEach { listener ->
            when (actionType) {
                com.quadafen.android.player.events.data.action.ActionType.Player -> listener.invoke(playerActionEvent)
                com.quadafen.android.player.events.data.action.ActionType.User -> listener.invoke(userActionEvent)
                else -> Unit
            }
        }
    }

    /**
     * This when has no else branch, so a new ActionType constant fails to compile until it is
     * mapped here.
     */
    private fun ActionType.toPlayerEvents(): ActionRequestType = when (this) {
        ActionType.Player -> ActionRequestType.Player
        ActionType.User -> ActionRequestType.User
        ActionType.None -> ActionRequestType.None
    }
}
