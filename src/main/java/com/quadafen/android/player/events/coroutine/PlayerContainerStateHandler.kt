package com.quadafen.android.player.events.coroutine

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Player container state handler.
 *
 * The PlayerContainerStateHandler class is used to keep track of the number of listeners
 * added to the player and updates the container state accordingly.
 */
@ViewModelScoped
class PlayerContainerStateHandler @Inject constructor() {
    /**
     * Holds the count change and the state emission under one lock, so two collectors cannot
     * interleave between the zero check and the update.
     */
    private val mutex: Mutex = Mutex()
    private var listenerCount: Int = 0
    private val _containerState: MutableStateFlow<PlayerContainerState> =
        MutableStateFlow(PlayerContainerState.NotInitialized)

    /**
     * Player container state.
     *
     * It is a StateFlow that emits the current state of the player container.
     */
    val containerState: StateFlow<PlayerContainerState> = _containerState.asStateFlow()

    /**
     * Adds a player events listener.
     *
     * This method increments the listener count and emits the [PlayerContainerState.Opened] state
     * to the [containerState] StateFlow if the listener count is 0 before incrementing it.
     *
     * @return The listener count before this listener was added.
     */
    suspend fun addPlayerEventsListener(): Int {
        mutex.withLock {
            // Only the first listener opens the container. A StateFlow also drops a value equal to
            // its current one.
            if (listenerCount == 0) {
                _containerState.emit(PlayerContainerState.Opened)
            }

            // Post-increment returns the earlier count, so the first listener gets 0 and the
            // second gets 1.
            return listenerCount++
        }
    }

    /**
     * Remove a player event listener from the container.
     *
     * Emits [PlayerContainerState.Closed] if the number of listeners is reduced to zero and the container state is not [PlayerContainerState.NotInitialized].
     *
     */
    suspend fun removePlayerEventListener() {
        mutex.withLock {
            // Closed is emitted only when the count lands exactly on zero, and never while the
            // container has not yet left NotInitialized.
            listenerCount--
            if (listenerCount == 0 && _containerState.value != PlayerContainerState.NotInitialized) {
                _containerState.emit(PlayerContainerState.Closed)
            }
        }
    }
}
