package com.quadafen.android.player.events.core.handler.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher the core handlers run their background work on.
 */
class Dispatchers(val io: CoroutineDispatcher)
