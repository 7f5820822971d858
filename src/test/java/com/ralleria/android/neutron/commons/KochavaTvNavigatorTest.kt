package com.ralleria.android.neutron.commons

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A smart link opened on a TV, where no browser stands in: the navigator fetches the link and
 * opens the app or store link that the answer names, else the link itself.
 */
@RunWith(RobolectricTestRunner::class)
class KochavaTvNavigatorTest {

    /**
     * Created with port 0 when the test object is built, but started only by serve(), after the
     * handler exists.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    /**
     * Counts fetches of /link, to show the link is not fetched again after the first answer.
     */
    private val requests = AtomicInteger()
    /**
     * Holds an uncaught exception from a background thread; settle stops waiting as soon as one
     * appears.
     */
    private val uncaught = AtomicReference<Throwable>()
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    /** A device whose apps handle only the [handled] schemes; it keeps each link it is asked to open. */
    private class Device(private val handled: Set<String>) :
        ContextWrapper(ApplicationProvider.getApplicationContext<Context>()) {
        // Thread-safe lists, because the test thread reads them while startActivity may be called
        // on another thread.
        val asked = CopyOnWriteArrayList<String>()
        val opened = CopyOnWriteArrayList<String>()

        override fun startActivity(intent: Intent) {
            // Every attempt is recorded before the scheme check, so failed attempts appear in
            // asked but not in opened.
            asked += intent.data.toString()
            // An intent without data has a null scheme, which is never in handled, so it also
            // throws.
            if (intent.data?.scheme !in handled) throw ActivityNotFoundException(intent.data.toString())
            opened += intent.data.toString()
        }
    }

    private fun serve(status: Int, location: String? = null, body: String = "") {
        server.createContext("/link") { exchange ->
            requests.incrementAndGet()
            location?.let { exchange.responseHeaders.add("Location", it) }
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer that no body follows, as used for the redirect,
            // which has an empty body.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.set(e) }
    }

    private val link get() = "http://localhost:${server.address.port}/link"

    /** Waits until [done] holds, then a little longer for anything that would still follow. */
    private fun settle(done: () -> Boolean) {
        // Polls every 20 ms for up to 10 seconds, then waits another 500 ms in every case.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && uncaught.get() == null && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(500)
    }

    @After
    fun tearDown() {
        server.stop(0)
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
    }

    @Test
    fun aPageLinkingToItselfAndTheStoreOpensTheStoreOnce() {
        // The page links back to /link itself and to a market URI, and only the market scheme can
        // be opened.
        serve(200, body = "<a href=\"$link\">again</a> <a href=\"market://details?id=com.example\">store</a>")
        val device = Device(setOf("market"))
        KochavaTvNavigator().openAppOrStore(device, true, Uri.parse(link))
        settle { device.opened.isNotEmpty() }
        assertEquals(listOf("market://details?id=com.example"), device.opened)
        // One request means the link back to the same page was not fetched a second time.
        assertEquals(1, requests.get())
        assertNull(uncaught.get())
    }

    @Test
    fun aRedirectThatNothingOpensLeavesTheAppRunning() {
        serve(302, location = "market://details?id=com.example")
        val device = Device(emptySet())
        KochavaTvNavigator().openAppOrStore(device, true, Uri.parse(link))
        settle { device.asked.size == 2 }
        // The redirect target is tried first, then the original link. Both throw
        // ActivityNotFoundException, and neither exception escapes as an uncaught exception.
        assertEquals(listOf("market://details?id=com.example", link), device.asked)
        assertNull(uncaught.get())
    }
}
