/*
 * Keeps a bound connection to a Custom Tabs service so the browser can be warmed up and sessions
 * created before a launch. scheduleCustomTabsWarmUp binds to the best package, and
 * onServiceConnected stores the client and warms it. createOrGetSession hands out sessions only
 * once a client exists, and cancelCustomTabsWarmUp unbinds and clears everything. The connection,
 * client and session fields are shared across these calls and the service callbacks.
 */
package com.ralleria.android.auth.internal.mvpd.customtabs

import android.content.Context
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

internal class CustomTabsWarmer(
    private val context: Context,
    private val packageResolver: CustomTabsPackageResolver,
) : CustomTabsServiceConnectionCallback {

    private var connection: CustomTabsServiceConnection? = null
    private var client: CustomTabsClient? = null
    private var customTabsSession: CustomTabsSession? = null

    fun cancelCustomTabsWarmUp() {
        // Does nothing if no binding was ever made.
        val connection = connection ?: return
        context.unbindService(connection)
        client = null
        customTabsSession = null
        this.connection = null
    }

    /**
     * Returns null until the service connects. A cached session is returned as is when no
     * callback is given; a given callback gets a new session so that it is attached.
     */
    fun createOrGetSession(callback: CustomTabsCallback? = null): CustomTabsSession? {
        if (client == null) {
            // Clearing the cached session here means a session from a disconnected client is never
            // returned.
            customTabsSession = null
        } else if (customTabsSession == null || callback != null) {
            customTabsSession = client?.newSession(callback)
        }
        return customTabsSession
    }

    fun scheduleCustomTabsWarmUp() {
        // A binding that is still waiting for its client passes this check and is rebound below.
        if (client != null) {
            return
        }

        val packageName = packageResolver.findBestCustomTabsPackage() ?: return

        // The earlier connection is unbound first so that only one binding is held at a time.
        connection?.let { context.unbindService(it) }
        val safeConnection = SafeCustomTabsServiceConnection(this)
        CustomTabsClient.bindCustomTabsService(context, packageName, safeConnection)
        connection = safeConnection
    }

    override fun onServiceConnected(client: CustomTabsClient) {
        this.client = client
        // Warms up the browser as soon as the service connects, passing 0 as the flags.
        client.warmup(0)
    }

    override fun onServiceDisconnected() {
        client = null
        customTabsSession = null
    }
}
