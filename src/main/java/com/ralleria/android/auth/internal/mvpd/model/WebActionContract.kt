/*
 * Builds the intent that launches CustomTabMainActivity with the custom tabs intent and target URL
 * as extras. Subclasses define parseResult, and MvpdWebLoginContract reads the redirect back under
 * the same EXTRA_URL key.
 */
package com.ralleria.android.auth.internal.mvpd.model

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.ralleria.android.auth.internal.mvpd.customtabs.CustomTabMainActivity

abstract class WebActionContract<T> : ActivityResultContract<WebActionInput, T>() {

    override fun createIntent(context: Context, input: WebActionInput): Intent {
        return Intent(
            context,
            CustomTabMainActivity::class.java
        ).putExtra(
            CustomTabMainActivity.EXTRA_CUSTOM_TABS_INTENT,
            input.customTabsIntent
        ).putExtra(
            CustomTabMainActivity.EXTRA_URL,
            input.url
        )
    }
}
