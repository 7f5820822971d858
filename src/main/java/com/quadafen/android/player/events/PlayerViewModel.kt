/*
 * Makes one view model instance both the holder that lives with its store owner and the Player
 * handed to callers. The injected handlers and event flow become the Player's APIs directly, and
 * container state is read through from the container state handler.
 */
package com.quadafen.android.player.events

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.quadafen.android.player.events.coroutine.PlayerContainerState
import com.quadafen.android.player.events.coroutine.PlayerContainerStateHandler
import com.quadafen.android.player.events.coroutine.PlayerEventFlow
import com.quadafen.android.player.events.handler.AdFetchedHandler
import com.quadafen.android.player.events.handler.LifecycleHandler
import com.quadafen.android.player.events.handler.PlaybackHandler
import com.quadafen.android.player.events.handler.TrackHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val playerContainerStateHandler: PlayerContainerStateHandler,
    override val events: PlayerEventFlow,
    override val playbackApi: PlaybackHandler,
    override val lifecycleApi: LifecycleHandler,
    override val trackApi: TrackHandler,
    override val adFetchedApi: AdFetchedHandler,
) : ViewModel(), Player {

    /**
     * This is a getter, not a stored value, so each read returns whatever flow the handler holds
     * at that moment.
     */
    override val playerContainerState: Flow<PlayerContainerState>
        get() = playerContainerStateHandler.containerState
}
