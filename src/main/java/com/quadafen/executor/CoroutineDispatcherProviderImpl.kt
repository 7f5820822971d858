/*
 * Backs each method with the matching kotlinx.coroutines Dispatchers singleton; the empty
 * injectable constructor lets the injection graph build it.
 */
package com.quadafen.executor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class CoroutineDispatcherProviderImpl @Inject constructor() : CoroutineDispatcherProvider {
    override fun main(): CoroutineDispatcher = Dispatchers.Main
    /**
     * Runs at once when already on the main thread.
     */
    override fun immediate(): CoroutineDispatcher = Dispatchers.Main.immediate
    override fun io(): CoroutineDispatcher = Dispatchers.IO
    override fun default(): CoroutineDispatcher = Dispatchers.Default
}
