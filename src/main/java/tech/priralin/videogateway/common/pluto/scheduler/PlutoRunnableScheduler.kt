/*
 * Contract for running a block once after a millisecond delay.
 */
package tech.priralin.videogateway.common.pluto.scheduler

interface PlutoRunnableScheduler {
    fun post(delayInMilliseconds: Long, block: () -> Unit)
}
