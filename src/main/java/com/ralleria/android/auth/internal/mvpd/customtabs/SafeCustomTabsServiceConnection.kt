package com.ralleria.android.auth.internal.mvpd.customtabs

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import java.lang.ref.WeakReference

/**
 * Holds its callback weakly, so a bound browser service does not keep the warmer alive.
 */
internal class SafeCustomTabsServiceConnection(
    callback: CustomTabsServiceConnectionCallback
) : CustomTabsServiceConnection() {

    private val callbackRef = WeakReference(callback)

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        callbackRef.get()?.onServiceConnected(client)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        callbackRef.get()?.onServiceDisconnected()
    }
}
