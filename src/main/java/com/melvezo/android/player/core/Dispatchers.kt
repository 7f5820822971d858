/*
 * Bundles four coroutine dispatchers into one value so they can be passed together; being a data
 * class gives it equality and copy().
 */
package com.melvezo.android.player.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

data class Dispatchers(
    val main: MainCoroutineDispatcher,
    val io: CoroutineDispatcher,
    val default: CoroutineDispatcher,
    val unconfined: CoroutineDispatcher
)
