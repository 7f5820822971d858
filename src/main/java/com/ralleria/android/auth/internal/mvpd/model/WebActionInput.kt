package com.ralleria.android.auth.internal.mvpd.model

import com.ralleria.android.auth.internal.mvpd.customtabs.CustomTabsExtendedIntent

/**
 * The page to open and the custom tab to open it in.
 */
data class WebActionInput(
    val url: String,
    val customTabsIntent: CustomTabsExtendedIntent
)
