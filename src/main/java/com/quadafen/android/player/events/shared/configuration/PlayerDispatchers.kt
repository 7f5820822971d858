package com.quadafen.android.player.events.shared.configuration

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Coroutine dispatchers used by the player.
 *
 * @property main dispatcher used for main thread operations.
 * @property io dispatcher used for I/O bound operations.
 * @property default dispatcher used for CPU bound operations.
 */
public data class PlayerDispatchers @Inject constructor(
    val main: MainCoroutineDispatcher,
    val io: CoroutineDispatcher,
    val default: CoroutineDispatcher,
)
