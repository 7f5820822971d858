package tech.priralin.videogateway.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Platform actuals for the expect declarations; application work runs on IO.
 */
actual val ApplicationDispatcher: CoroutineDispatcher = Dispatchers.IO
actual val MainLoopDispatcher: CoroutineDispatcher = Dispatchers.Main
