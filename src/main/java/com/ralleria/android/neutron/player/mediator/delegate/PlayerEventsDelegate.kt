package com.ralleria.android.neutron.player.mediator.delegate

import com.quadafen.android.player.VMNPlayerDelegateBase
import javax.inject.Inject

/**
 * The player screen's own delegate of the player's callbacks, registered after the reporting
 * ones. Every callback keeps VMNPlayerDelegateBase's empty default: the screen's player events
 * reach it through VideoPlayerEventHandler, registered next to this one.
 */
class PlayerEventsDelegate @Inject constructor() : VMNPlayerDelegateBase()
