/*
 * Runs each posted block in its own coroutine after a delay measured on the DateTimeProxy clock.
 * All coroutines are children of one job, so close() cancels every pending block at once.
 */
package tech.priralin.videogateway.common.pluto.scheduler

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tech.priralin.videogateway.common.applicationDispatcher
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.Updater
import kotlin.coroutines.CoroutineContext

internal class DefaultScheduler constructor(
    private val dateTimeProxy: DateTimeProxy
) : PlutoRunnableScheduler, CoroutineScope, Updater {

    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext = job + applicationDispatcher

    override fun close() {
        job.cancel()
    }

    override fun post(delayInMilliseconds: Long, block: () -> Unit) {
        launch {
            val targetTime = dateTimeProxy.now() + delayInMilliseconds
            // The wait polls every 500 ms rather than making one delay call, so it follows
            // dateTimeProxy's time. The block can run up to about 500 ms late: a 1200 ms delay
            // fires at the check near 1500 ms. A delay of 0 or less runs the block at once.
            while (isActive && dateTimeProxy.now() < targetTime) {
                delay(500)
            }

            // The block is skipped if close() cancelled the job during the wait.
            if (isActive) block()
        }
    }
}
