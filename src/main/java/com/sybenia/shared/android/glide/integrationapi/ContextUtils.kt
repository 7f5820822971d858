package com.sybenia.shared.android.glide.integrationapi

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper

/**
 * Wrappers unwrap down to an Application or Activity. Any unknown context type counts as
 * available.
 */
private fun Context.isAvailable(): Boolean {
    return when (this) {
        is Application -> true

        is Activity -> !isDestroyed

        // Unwrap the ContextWrapper and check its base context.
        is ContextWrapper -> baseContext.isAvailable()

        // Otherwise we do not know..
        else -> true
    }
}

// Exclude context from usage if isAvailable returns false
fun runIfContextAvailable(context: Context, block: (Context) -> Unit) {
    if (context.isAvailable()) {
        block(context)
    }
}
