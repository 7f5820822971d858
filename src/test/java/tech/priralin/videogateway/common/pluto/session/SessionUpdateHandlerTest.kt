/*
 * Drives a session use case with hand-rolled fakes: a scheduler that records each post with its
 * delay instead of running it, a clock fixed at 55_000 ms, and a service that answers each call
 * with the next queued result. The test queues a success and then a failure, starts the session,
 * runs the two oldest recorded posts by hand, and checks the delay of the one post left.
 */
package tech.priralin.videogateway.common.pluto.session

import org.junit.Assert.assertEquals
import org.junit.Test
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.GetPlutoSessionUseCase
import tech.priralin.videogateway.common.pluto.PlutoSessionResponse
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.pluto.events.PlutoDispatcherProvider
import tech.priralin.videogateway.common.pluto.scheduler.PlutoRunnableScheduler
import tech.priralin.videogateway.common.service.ClientRequest
import tech.priralin.videogateway.common.service.PlutoSessionService
import tech.priralin.videogateway.common.service.Service
import tech.priralin.videogateway.common.service.ServiceCallback
import java.io.IOException

class SessionUpdateHandlerTest {

    private val posts = mutableListOf<Pair<Long, () -> Unit>>()
    /**
     * Nothing is run here; removeAt(0) on posts later fires the oldest recorded block whenever the
     * test chooses.
     */
    private val scheduler = object : PlutoRunnableScheduler {
        override fun post(delayInMilliseconds: Long, block: () -> Unit) {
            posts += delayInMilliseconds to block
        }
    }
    private val dateTimeProxy = object : DateTimeProxy {
        override fun now() = 55_000L
        // Time strings parse as millisecond counts, so nextUpdate "60000" is 5_000 after now().
        override fun transform(time: String) = time.toLong()
    }
    private val results = ArrayDeque<Result<PlutoSessionResponse>>()
    private val service = object : PlutoSessionService {
        override fun execute(request: ClientRequest, callback: ServiceCallback<PlutoSessionResponse>) {
            // Results are used in queue order; a call with none left throws
            // NoSuchElementException.
            results.removeFirst().fold(callback::onSuccess, callback::onError)
        }
    }
    private val beacons = object : Service {
        override fun execute(request: ClientRequest, onError: (Throwable) -> Unit) {}
    }
    private val session = GetPlutoSessionUseCase(
        dateTimeProxy, scheduler, service, PlutoDispatcherProvider(dateTimeProxy, object : SessionCallback {}, beacons)
    ).startWith { ClientRequest("https://session.test/v2/session.json") }

    @Test
    fun aFailedPullSchedulesTheNextOne() {
        results += Result.success(PlutoSessionResponse(id = "session", nextUpdate = "60000"))
        results += Result.failure(IOException("offline"))
        session.start()
        posts.removeAt(0).second()
        posts.removeAt(0).second()

        assertEquals(listOf(5_000L), posts.map { it.first })
    }
}
