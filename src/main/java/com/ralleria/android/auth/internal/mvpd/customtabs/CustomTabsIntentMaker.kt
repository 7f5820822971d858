/*
 * Creates the intent that opens the login page in a custom tab; any of its arguments may be null.
 */
package com.ralleria.android.auth.internal.mvpd.customtabs

import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme

interface CustomTabsIntentMaker {
    fun createCustomTabsIntent(
        session: CustomTabsSession?,
        customTabsPackageName: String?,
        theme: WebWindowTheme?
    ): CustomTabsExtendedIntent
}

/**
 * Builds the plain intent first, then wraps it in the extended builder.
 */
internal fun CustomTabsIntent.Builder.toExtendedBuilder(): CustomTabsExtendedIntent.Builder =
    CustomTabsExtendedIntent.Builder(build())
