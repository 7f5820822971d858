/*
 * Receives the custom tabs client once its service connects, and the loss of that connection.
 */
package com.ralleria.android.auth.internal.mvpd.customtabs

import androidx.browser.customtabs.CustomTabsClient

internal interface CustomTabsServiceConnectionCallback {
    fun onServiceConnected(client: CustomTabsClient)

    fun onServiceDisconnected()
}
