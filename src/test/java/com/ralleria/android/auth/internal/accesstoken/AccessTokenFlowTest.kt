/*
 * Runs an OkHttp client whose interceptor comes from AccessTokenInterceptorFactory, backed by a
 * real AccessTokenRepositoryImpl, against an in-process HttpServer that scripts the back end. The
 * server records each request as its path plus Authorization header in calls. Two flags, set
 * before the request, switch the token endpoints into failure modes. client() wires a Retrofit
 * AccessDataGenerator, a MemoryStore with keys from TokenKeyProvider, and listeners that collect
 * created access data and events into lists the tests check. Each test makes a single call to
 * /content, so every entry in calls comes from the interceptor handling that one call.
 */
package com.ralleria.android.auth.internal.accesstoken

import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.internal.TokenKeyProvider
import com.ralleria.android.auth.internal.accesstoken.model.AccessData
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataCreateListener
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataGenerator
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataKeyValueStoreRepository
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepositoryImpl
import com.ralleria.android.auth.internal.accesstoken.repository.EventsListener
import com.ralleria.android.auth.internal.base.network.boundary.EnvironmentName
import com.ralleria.android.auth.internal.base.parsing.ParsingDependencies
import com.ralleria.android.auth.internal.base.repository.KeyValueStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit

/**
 * The access token interceptor and repository against a local server: a new device gets a
 * session, an expired token is refreshed once, and a refresh token the server rejects starts a new
 * session.
 */
class AccessTokenFlowTest {

    private val parsing = ParsingDependencies()
    /**
     * Ordered log of requests, compared whole by the tests, so it shows both which endpoints were
     * hit and with which token.
     */
    private val calls = mutableListOf<String>()
    private val createdAccessData = mutableListOf<AccessData>()
    private val events = mutableListOf<UserEvent>()
    private val store = MemoryStore()
    private lateinit var server: HttpServer
    /**
     * When set, /access/tokens/refresh answers 401 with errorCode InvalidToken instead of a new
     * token pair.
     */
    private var rejectRefreshToken = false
    /**
     * When set, /access/tokens answers 500 with a body that is not JSON, so no session can be
     * created.
     */
    private var failSessionCreation = false

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; request() and client() read it back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val token = exchange.requestHeaders.getFirst("Authorization")
            // trim drops the trailing space when no Authorization header was sent, so a session
            // request is logged as its path alone.
            calls += "$path ${token.orEmpty()}".trim()
            // Every path other than the two token endpoints acts as protected content that accepts
            // only token-2. So token-1 from session creation always gets 401 ExpiredToken and
            // forces a refresh.
            val (code, body) = when (path) {
                "/access/tokens" ->
                    if (failSessionCreation) 500 to "oops"
                    else 200 to """{"applicationAccessToken":"token-1","deviceRefreshToken":"refresh-1"}"""
                "/access/tokens/refresh" ->
                    if (rejectRefreshToken) 401 to """{"errorCode":"InvalidToken"}"""
                    else 200 to """{"applicationAccessToken":"token-2","deviceRefreshToken":"refresh-2","events":
                        [{"type":"profileCreated","occurredAt":"2021-01-01T00:00:00Z","payload":{"profileId":"p1"}}]}"""
                else ->
                    if (token == "Bearer token-2") 200 to "{}"
                    else 401 to """{"errorCode":"ExpiredToken","userMessageTitle":"Expired"}"""
            }
            val bytes = body.toByteArray()
            // The length must be sent before the body is written; it is the byte count, not the
            // character count.
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun newDeviceGetsSessionAndExpiredTokenIsRefreshedOnce() {
        // The store starts empty, so the interceptor has to create a session before it can call
        // /content.
        val response = client().newCall(request()).execute()

        assertEquals(200, response.code)
        // Trace: /access/tokens gives token-1, /content rejects it, the refresh gives token-2, and
        // the retried /content succeeds with it.
        assertEquals(
            listOf("/access/tokens", "/content Bearer token-1", "/access/tokens/refresh", "/content Bearer token-2"),
            calls
        )
        // Only the refreshed pair remains, stored under keys built for the staging environment, so
        // the pair from session creation was overwritten.
        assertEquals(mapOf("stagingEnvAccessToken" to "token-2", "stagingEnvRefreshToken" to "refresh-2"), store.values)
        // The create listener fires once per token pair received, whether from session creation or
        // from refresh.
        assertEquals(listOf("token-1", "token-2"), createdAccessData.map { it.applicationAccessToken })
        // The event in the refresh response is parsed by its type into ProfileCreatedEvent with
        // its payload.
        assertEquals("p1", (events.single() as UserEvent.ProfileCreatedEvent).payload.profileId)
    }

    @Test
    fun rejectedRefreshTokenStartsNewSession() {
        rejectRefreshToken = true

        val response = client().newCall(request()).execute()

        // After the refresh gets 401 InvalidToken, the interceptor creates a new session and
        // retries once with token-1. The content still rejects that token, and this last 401
        // reaches the caller with no further refresh.
        assertEquals(401, response.code)
        assertEquals(
            listOf("/access/tokens", "/content Bearer token-1", "/access/tokens/refresh", "/access/tokens", "/content Bearer token-1"),
            calls
        )
    }

    @Test
    fun failedSessionCreationAnswersUnauthorizedWithoutCallingServer() {
        failSessionCreation = true

        val response = client().newCall(request()).execute()

        // The interceptor answers 401 itself when session creation fails, and /content is never
        // requested.
        assertEquals(401, response.code)
        assertEquals(listOf("/access/tokens"), calls)
    }

    private fun request() = Request.Builder().url("http://localhost:${server.address.port}/content").build()

    private fun client(): OkHttpClient {
        val generator = Retrofit.Builder()
            .baseUrl("http://localhost:${server.address.port}/")
            .apply { parsing.converterFactories.forEach { addConverterFactory(it) } }
            .build()
            .create(AccessDataGenerator::class.java)
        // Both store arguments are the same MemoryStore, so everything the repository writes ends
        // up in store.values.
        val repository = AccessTokenRepositoryImpl(
            AccessDataKeyValueStoreRepository(store, store, TokenKeyProvider(EnvironmentName.STAGING)),
            generator,
            parsing.jsonParserFactory.create(AuthSuiteBackendError::class),
            Provider {
                // A Provider that builds a new listener on each get; every listener appends to the
                // same list owned by the test.
                object : AccessDataCreateListener {
                    override fun onNewAccessDataCreated(accessData: AccessData) {
                        createdAccessData += accessData
                    }
                }
            },
            Provider {
                object : EventsListener {
                    override fun onNewEvents(events: List<UserEvent>) {
                        // The labelled this is needed because the parameter events shadows the
                        // test's list.
                        this@AccessTokenFlowTest.events += events
                    }
                }
            }
        )
        return OkHttpClient.Builder()
            .addInterceptor(AccessTokenInterceptorFactory.create(repository, parsing.jsonParserFactory))
            .build()
    }

    /**
     * Setting null removes the key instead of storing null, so values holds only live entries and
     * can be compared with an exact map.
     */
    private class MemoryStore : KeyValueStore<String> {
        val values = mutableMapOf<String, String>()

        override fun get(key: String): String? = values[key]

        override fun set(key: String, value: String?) {
            if (value == null) values.remove(key) else values[key] = value
        }
    }
}
