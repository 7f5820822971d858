/*
 * Passes scheduled values through a rendezvous channel to one consumer loop that calls performJob
 * on each. With a nonzero debounce, only the last value of a quiet window is processed.
 * scheduleJob suspends until runQueue receives the value, so the loop must be running.
 */
package com.zalravio.eden.internal.utils

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive

@OptIn(FlowPreview::class)
internal abstract class CoroutineQueue<T>(
    private val debounceMillis: Long = 0L
) {
    private val jobDataChannel = Channel<T>()
    suspend fun runQueue() {
        coroutineScope {
            while (isActive) {
                jobDataChannel.receiveAsFlow()
                    .debounce(debounceMillis)
                    .collect { jobData -> performJob(jobData) }
            }
        }
    }

    suspend fun scheduleJob(data: T) {
        jobDataChannel.send(data)
    }

    abstract suspend fun performJob(jobData: T)
}
