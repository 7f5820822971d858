/*
 * Checks the Eden event SDK end to end with in-memory storage and a recording gateway. Events sent
 * after configure are stored, then posted as one bulk JSON body with headers from the networking
 * suppliers and with fields matched by the path selectors removed, then deleted from storage. A
 * gateway failing with a malformed-body error causes the stored events to be dropped, not retried.
 * An unreadable stored item is dropped while later events still go out, and events sent before
 * configure are logged as a warning and never stored. Work runs on real coroutine dispatchers, so
 * the tests wait on latches and polling.
 */
package com.zalravio.eden

import com.zalravio.eden.api.initialization.EdenFactory
import com.zalravio.eden.api.model.CoroutineDispatchers
import com.zalravio.eden.api.model.EdenConfiguration
import com.zalravio.eden.api.model.Event
import com.zalravio.eden.api.model.EventPathSelector
import com.zalravio.eden.api.model.Networking
import com.zalravio.eden.networking.api.exceptions.MalformedEventsBodyException
import com.zalravio.eden.networking.api.gateway.EventGateway
import com.zalravio.eden.networking.api.gateway.GatewayFactory
import com.zalravio.eden.networking.api.gateway.authorization.ApiKeyAuthorization
import com.zalravio.eden.networking.api.gateway.authorization.GatewayAuthorization
import com.zalravio.eden.storage.api.ItemsRepository
import com.zalravio.eden.storage.api.model.EventItem
import com.zalravio.eden.util.Logger
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EdenSdkTest {

    /**
     * Test event whose two properties appear as fields of the posted JSON.
     */
    private class PageEvent(val view: String, val secret: String) : Event

    /**
     * In-memory repository. The list is synchronised because the SDK's coroutines and the test
     * thread both touch it. getAll copies it under the list's lock, so callers get a snapshot.
     */
    private class MemoryRepository : ItemsRepository {
        val items: MutableList<EventItem> = java.util.Collections.synchronizedList(mutableListOf())
        /**
         * Ids start at 1 and grow by one for each added event.
         */
        private var nextId = 1L
        override suspend fun delete(items: List<EventItem>) { this.items.removeAll(items) }
        override suspend fun getAll(): List<EventItem> = synchronized(items) { items.toList() }
        override suspend fun add(events: Array<String>) { events.forEach { items += EventItem(nextId++, it) } }
    }

    private class Sent(val url: String, val headers: Map<String, String>, val body: String)

    /**
     * Gateway factory that records every request, counts down its latch on the first one, then
     * throws the given failure if one was set.
     */
    private class RecordingGatewayFactory(private val failure: Exception? = null) : GatewayFactory(
        object : ApiKeyAuthorization {
            override fun getAuthorizationHeader() = GatewayAuthorization.Header("X-Api-Key", "key")
        }
    ) {
        val sent = CopyOnWriteArrayList<Sent>()
        // Count of one: await returns once the first request has been recorded.
        val latch = CountDownLatch(1)
        override fun provideGateway() = object : EventGateway {
            override suspend fun sendEvents(url: String, headers: Map<String, String>, body: String) {
                sent += Sent(url, headers, body)
                latch.countDown()
                // The request is recorded before the throw, so a failing send still shows up in
                // sent.
                failure?.let { throw it }
            }
        }
        override fun onBaseUrlUpdate() = Unit
    }

    /**
     * All three dispatchers are real background pools, so work the SDK sends to main-immediate
     * also runs off the test thread.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override fun io() = Dispatchers.IO
        override fun default() = Dispatchers.Default
        override fun mainImmediate() = Dispatchers.Default
    }

    /**
     * Fixed values for every supplier; the app value is the one expected in the X-App-Id header.
     */
    private fun networking(gatewayFactory: GatewayFactory) =
        Networking({ "app" }, { "install" }, { "1.0" }, { "US" }, { "en" }, { "agent" }, gatewayFactory)

    /**
     * Polls up to 50 times, 50 ms apart (about 2.5 s), and returns as soon as storage is empty. It
     * never fails by itself; the assertion after it does.
     */
    private fun awaitEmpty(repository: MemoryRepository) {
        repeat(50) { if (repository.items.isEmpty()) return; Thread.sleep(50) }
    }

    @Test
    fun sentEventsAreStoredThenPostedWithoutTheDeletedPaths() {
        val gateway = RecordingGatewayFactory()
        val repository = MemoryRepository()
        val eden = EdenFactory.create(networking(gateway), repository, dispatchers)
        // The selector names the secret field of every event, so that field must be missing from
        // the posted body.
        eden.configure(EdenConfiguration("http://localhost:8080/", listOf(EventPathSelector("$.events[*].secret"))))

        eden.sendEvents(PageEvent("view://home", "hidden"))

        assertTrue(gateway.latch.await(5, TimeUnit.SECONDS))
        val sent = gateway.sent.single()
        // The request path is relative; the base URL from configure is checked on the gateway
        // factory after destroy.
        assertEquals("/api/v1.1/events/bulk", sent.url)
        assertEquals("app", sent.headers["X-App-Id"])
        assertEquals("application/json", sent.headers["Content-Type"])
        // Debug header for the first send of this SDK instance.
        assertEquals("session_sequence=1", sent.headers["X-Debug-Info"])
        // Only the view field remains after the selector is applied.
        assertEquals("""{"events":[{"view":"view://home"}]}""", sent.body)
        // Deletion follows the send, so storage is polled until it is empty before the check.
        awaitEmpty(repository)
        assertEquals(emptyList<EventItem>(), repository.items)
        eden.destroy()
        assertEquals("http://localhost:8080/", gateway.baseUrl)
    }

    @Test
    fun malformedBodyIsDroppedAndNotSentAgain() {
        // Every send through this gateway throws the malformed-body exception.
        val gateway = RecordingGatewayFactory(MalformedEventsBodyException())
        val repository = MemoryRepository()
        val eden = EdenFactory.create(networking(gateway), repository, dispatchers)
        eden.configure(EdenConfiguration("http://localhost:8080/", emptyList()))

        eden.sendEvents(PageEvent("view://home", "x"))

        assertTrue(gateway.latch.await(5, TimeUnit.SECONDS))
        awaitEmpty(repository)
        assertEquals(emptyList<EventItem>(), repository.items)
        // Exactly one request: the dropped events are not sent again.
        assertEquals(1, gateway.sent.size)
        eden.destroy()
    }

    @Test
    fun unreadableStoredEventIsDroppedAndLaterEventsAreSent() {
        val gateway = RecordingGatewayFactory()
        val repository = MemoryRepository()
        // Added before the SDK exists, with id 0 and text that is not complete JSON.
        repository.items += EventItem(0, "{\"view\":")
        val eden = EdenFactory.create(networking(gateway), repository, dispatchers)
        eden.configure(EdenConfiguration("http://localhost:8080/", emptyList()))
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for the SDK to drop the unreadable item on its own before sending a new
        // event.
        while (repository.items.isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)

        eden.sendEvents(PageEvent("view://home", "x"))

        assertTrue(gateway.latch.await(10, TimeUnit.SECONDS))
        // No selectors are configured, so the secret field stays in the body.
        assertEquals("""{"events":[{"view":"view://home","secret":"x"}]}""", gateway.sent.single().body)
        eden.destroy()
    }

    @Test
    fun eventsBeforeConfigureAreDroppedWithAWarning() {
        val logged = mutableListOf<Logger.Level>()
        val logger = object : Logger {
            // Records only the level of each log call.
            override fun log(tag: String, message: String, level: Logger.Level) { logged += level }
        }
        val repository = MemoryRepository()
        val eden = EdenFactory.create(networking(RecordingGatewayFactory()), repository, dispatchers, logger)

        eden.sendEvents(PageEvent("view://home", "x"))

        // Exactly one warning and nothing stored: the event sent before configure is discarded.
        assertEquals(listOf(Logger.Level.WARNING), logged)
        assertEquals(emptyList<EventItem>(), repository.items)
    }
}
