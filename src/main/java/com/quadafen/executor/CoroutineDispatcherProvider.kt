package com.quadafen.executor

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hands out the coroutine dispatchers, so that tests can replace them.
 */
interface CoroutineDispatcherProvider {
    fun main(): CoroutineDispatcher
    fun immediate(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun default(): CoroutineDispatcher
}
