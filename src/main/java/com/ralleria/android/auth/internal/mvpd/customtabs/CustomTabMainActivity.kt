package com.ralleria.android.auth.internal.mvpd.customtabs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.IntentCompat

/**
 * Opens the login page in a custom tab and waits for the provider's redirect to this app. The
 * redirect comes back through onNewIntent and ends the activity with RESULT_OK and the redirect
 * URL in EXTRA_URL. Coming back without a redirect ends it with RESULT_CANCELED.
 */
class CustomTabMainActivity : Activity() {

    private var shouldCloseCustomTab = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val customTabsIntent = IntentCompat.getParcelableExtra(
                intent,
                EXTRA_CUSTOM_TABS_INTENT,
                CustomTabsExtendedIntent::class.java
            )
            val url = intent.getStringExtra(EXTRA_URL)
            if (customTabsIntent == null || url == null) {
                setResult(RESULT_CANCELED)
                finish()
                return
            }
            customTabsIntent.launchUrl(this, Uri.parse(url))
            shouldCloseCustomTab = false
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_URL, intent.dataString))
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (shouldCloseCustomTab) {
            setResult(RESULT_CANCELED)
            finish()
        }
        shouldCloseCustomTab = true
    }

    companion object {
        const val EXTRA_URL = "com.ralleria.android.auth.customtabs.EXTRA_URL"
        const val EXTRA_CUSTOM_TABS_INTENT = "com.ralleria.android.auth.customtabs.EXTRA_CUSTOM_TABS_INTENT"
    }
}
