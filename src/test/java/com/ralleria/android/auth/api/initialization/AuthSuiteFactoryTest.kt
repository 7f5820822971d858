/*
 * Runs AuthSuiteFactory against a local JDK HttpServer that records each request's URI together
 * with its Authorization and Accept-Language headers. The server answers /access/tokens with a
 * fixed token pair and every other path with a fixed access-status body. The test expects the
 * token call first and then the status call carrying that token as a bearer token, and it checks
 * the status fields parsed from the body.
 */
package com.ralleria.android.auth.api.initialization

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.SubscriptionStatus
import com.ralleria.android.auth.api.initialization.model.AuthSuiteConfiguration
import com.ralleria.android.auth.api.initialization.model.AuthSuiteLocale
import com.sun.net.httpserver.HttpServer
import com.zalravio.config.NetworkRegion
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A suite created for a custom (local) back end: the device gets a session, and the access status
 * call carries the token, the client id, the country and the user's language.
 */
@RunWith(RobolectricTestRunner::class)
class AuthSuiteFactoryTest {

    private val calls = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            calls += listOfNotNull(
                exchange.requestURI.toString(),
                exchange.requestHeaders.getFirst("Authorization"),
                exchange.requestHeaders.getFirst("Accept-Language")
            ).joinToString(" ")
            // The token body matches only the exact /access/tokens path; any other path gets the
            // status body.
            val body = when (exchange.requestURI.path) {
                "/access/tokens" -> """{"applicationAccessToken":"token-1","deviceRefreshToken":"refresh-1"}"""
                else -> """{"deviceId":"device-1","accessMethodsInUse":[],"messages":[],"subscriptionStatus":"none"}"""
            }.toByteArray()
            // The content length is set to the exact body size before the body is written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // The server is started as it is built, so the port is known before the test reads
        // server.address.port.
        start()
    }

    @After
    fun stopServer() {
        // stop(0) closes the server without waiting for exchanges to finish.
        server.stop(0)
    }

    @Test
    fun checksAccessStatusWithNewSession() {
        val container = AuthSuiteFactory.create(
            ApplicationProvider.getApplicationContext<Application>(),
            AuthSuiteConfiguration(
                clientId = "client",
                serverEnvironment = AuthSuiteFactory.ServerEnvironment.Custom("http://localhost:${server.address.port}/"),
                countryProvider = { "US" },
                initialOsLocale = AuthSuiteLocale("en", "us"),
                timberConfiguration = TimberConfiguration.MANUAL,
                networkRegion = NetworkRegion.GLOBAL
            )
        )

        val status = runBlocking { container.authSuiteKt.operations.checkContentAccessStatus(LogoSchema.WHITE) }

        assertEquals("device-1", status.deviceId)
        assertEquals(SubscriptionStatus.NONE, status.subscriptionStatus)
        // The list is ordered, so the token request must come before the status request.
        assertEquals(
            listOf(
                "/access/tokens?clientId=client&countryCode=US en-US",
                "/access/status?cobrandingLogoSchema=white&clientId=client&countryCode=US Bearer token-1 en-US"
            ),
            calls
        )
    }
}
