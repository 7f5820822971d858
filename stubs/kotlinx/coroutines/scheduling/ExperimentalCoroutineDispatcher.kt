// Stand-in (compatibility): kotlinx-coroutines 1.7+ dropped this dispatcher, which ktor 1.6's client engines build.
package kotlinx.coroutines.scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.io.Closeable
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/**
 * Stands in for the dispatcher that kotlinx-coroutines 1.5 had and 1.7 removed, which ktor 1.6's
 * client engines (io.ktor.client.utils.ClosableBlockingDispatcher) still build: a pool of at most
 * maxPoolSize named threads; blocking(parallelism) dispatches onto the same pool.
 */
open class ExperimentalCoroutineDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    private val schedulerName: String
) : CoroutineDispatcher(), Closeable {
    private val threads = AtomicInteger()
    private val pool: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(maxOf(corePoolSize, maxPoolSize, 1)) { task ->
        Thread(task, "$schedulerName-worker-${threads.incrementAndGet()}").apply { isDaemon = true }
    }.asCoroutineDispatcher()

    override fun dispatch(context: CoroutineContext, block: Runnable) = pool.dispatch(context, block)

    fun blocking(parallelism: Int = 16): CoroutineDispatcher = pool

    override fun close() = pool.close()

    override fun toString(): String = "$schedulerName@${hashCode()}"
}
