/*
 * Registers a one-shot back-press callback that runs a side effect and then lets the back press
 * carry on.
 */
package com.sybenia.shared.android.ktx

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.addBackPressedSideEffect(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: () -> Unit
) {
    addCallback(
        owner = owner,
        enabled = enabled,
    ) {
        onBackPressed()
        // Disabling first keeps the re-dispatched back press from reaching this callback again.
        isEnabled = false
        this@addBackPressedSideEffect.onBackPressed()
    }
}
