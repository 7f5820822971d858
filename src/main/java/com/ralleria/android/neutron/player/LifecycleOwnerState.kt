package com.ralleria.android.neutron.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.coroutine.PlayerContainerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The state of the player's owner as the player sees it.
 */
internal enum class LifecycleOwnerState { ACTIVE, DESTROYED }

/**
 * DESTROYED once the player's container has closed or the owner itself is destroyed; ACTIVE
 * otherwise. A new value comes with each container state the player reports.
 */
internal fun Player.observeLifecycleState(lifecycleOwner: LifecycleOwner): Flow<LifecycleOwnerState> =
    playerContainerState.map { state ->
        if (state is PlayerContainerState.Closed ||
            lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED
        ) {
            LifecycleOwnerState.DESTROYED
        } else {
            LifecycleOwnerState.ACTIVE
        }
    }
