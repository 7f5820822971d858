/*
 * Shared dispatchers: application work runs on the IO pool, main-loop work on the main thread.
 */
package tech.priralin.videogateway.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val applicationDispatcher: CoroutineDispatcher = Dispatchers.IO
val mainLoopDispatcher: CoroutineDispatcher = Dispatchers.Main
