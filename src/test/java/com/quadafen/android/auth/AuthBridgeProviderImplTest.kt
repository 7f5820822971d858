/*
 * Tests AuthBridgeProviderImpl against a scripted bridge and a scheduler that runs posted tasks
 * inline and holds delayed ones, so timeouts fire only when a test runs them. It checks that a
 * provided token reaches the success consumer and is cached, that auth can be skipped without
 * asking the bridge, and that a missing provider or an unanswered request ends in the TVE auth
 * error.
 */
package com.quadafen.android.auth

import com.quadafen.android.player.auth.AuthAccountInfo
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.auth.AuthInfo
import com.quadafen.android.player.auth.AuthProvider
import com.quadafen.android.player.auth.AuthToken
import com.quadafen.concurrent.Scheduler
import com.quadafen.functional.Consumer
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthBridgeProviderImplTest {

    /** Runs posted tasks at once and keeps the delayed ones until fired. */
    private class ImmediateScheduler : Scheduler {
        /**
         * Delayed tasks wait here in the order they were posted until a test runs them by hand.
         */
        val delayed = mutableListOf<Runnable>()
        /**
         * The task runs on the caller's thread before post returns, so work the provider posts
         * finishes inside fetchAuthInfo.
         */
        override fun post(task: Runnable): Boolean { task.run(); return true }
        override fun postDelayed(task: Runnable, delayMillis: Long): Boolean { delayed += task; return true }
        override fun removeCallbacks(task: Runnable) { delayed.remove(task) }
        override fun close() {}
    }

    /** Answers each request with the next of the given results; null leaves the request open. */
    private class Bridge(private val answers: MutableList<((AuthBridge.RequestResults) -> Unit)?>) : AuthBridge {
        /**
         * Counts bridge calls, so a test can prove that a cached answer did not ask the bridge
         * again.
         */
        var requests = 0
        override fun requestAuthInfo(requestResults: AuthBridge.RequestResults) {
            // Each call consumes the next scripted answer. With no answers left, removeAt(0)
            // throws, so asking the bridge in a test that scripted nothing fails that test.
            requests++
            answers.removeAt(0)?.invoke(requestResults)
        }
        override fun getCurrentProvider(): AuthProvider = AuthProvider.make("prov")
        override fun getLatestAuthAccountInfo(): AuthAccountInfo = AuthAccountInfo.EMPTY
    }

    /**
     * The two durations never pass in real time: any delayed task the provider posts waits in the
     * scheduler until a test runs it.
     */
    private fun provider(bridge: AuthBridge, scheduler: Scheduler) = AuthBridgeProviderImpl(
        bridge, 5000, TimeUnit.MILLISECONDS, 15000, TimeUnit.MILLISECONDS, scheduler, AuthBridgeErrorCodeTransformer()
    )

    /**
     * The lists are returned live, so a callback that arrives after this returns, such as a
     * timeout error, still shows up in them.
     */
    private fun fetch(provider: AuthBridgeProviderImpl): Pair<MutableList<AuthInfo>, MutableList<PlayerException>> {
        val infos = mutableListOf<AuthInfo>()
        val errors = mutableListOf<PlayerException>()
        provider.fetchAuthInfo(Consumer { infos += it }, Consumer { errors += it })
        return infos to errors
    }

    @Test
    fun providedTokenReachesCallerAndIsReusedWhileFresh() {
        // The single scripted answer replies synchronously inside requestAuthInfo.
        val bridge = Bridge(mutableListOf({ r -> r.authInfoProvided(AuthProvider.make("prov"), AuthToken.make("tok")) }))
        val provider = provider(bridge, ImmediateScheduler())

        val (infos, errors) = fetch(provider)
        assertEquals("tok", infos.single().authToken.asString())
        assertEquals("prov", infos.single().mvpdProvider.id)
        assertTrue(errors.isEmpty())

        // A second request within the cache time gets the same answer without asking the bridge.
        val (again, _) = fetch(provider)
        assertSame(infos.single(), again.single())
        assertEquals(1, bridge.requests)
    }

    @Test
    fun authIsSkippedWhenNotRequired() {
        val bridge = Bridge(mutableListOf())
        // getAuthInfo(false) returns the shared NO_AUTH instance. The empty answer list would
        // throw if the bridge were asked.
        assertSame(AuthInfo.NO_AUTH, provider(bridge, ImmediateScheduler()).getAuthInfo(false))
        assertEquals(0, bridge.requests)
    }

    @Test
    fun missingProviderAndTimeoutFailWithGenericAuthError() {
        // A valid token with AuthProvider.NO_NAME as its provider still fails.
        val noProvider = Bridge(mutableListOf({ r -> r.authInfoProvided(AuthProvider.NO_NAME, AuthToken.make("tok")) }))
        val (infos, errors) = fetch(provider(noProvider, ImmediateScheduler()))
        assertTrue(infos.isEmpty())
        assertEquals(ErrorCode.TVE_AUTH_ERROR.code, errors.single().errorCode.code)

        // An unanswered request fails once the timeout fires, and a late answer is ignored.
        val scheduler = ImmediateScheduler()
        var late: AuthBridge.RequestResults? = null
        // The answer keeps the callback instead of replying, which leaves the request open.
        val silent = Bridge(mutableListOf({ r -> late = r }))
        val (timedOutInfos, timedOutErrors) = fetch(provider(silent, scheduler))
        // Iterating over a copy keeps this loop working if a running task removes itself from the
        // list through removeCallbacks.
        scheduler.delayed.toList().forEach { it.run() }
        // If the late answer reached a consumer, single() below would fail or the infos list would
        // not be empty.
        late!!.authInfoProvided(AuthProvider.make("prov"), AuthToken.make("tok"))
        assertTrue(timedOutInfos.isEmpty())
        assertEquals(ErrorCode.TVE_AUTH_ERROR.code, timedOutErrors.single().errorCode.code)
    }
}
