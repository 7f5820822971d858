/*
 * Runs a suspending block and logs any IllegalStateException instead of rethrowing; other
 * exceptions propagate.
 */
package com.quadafen.android.player.events.util

import timber.log.Timber

internal suspend fun catchIllegalStateException(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: IllegalStateException) {
        Timber.e("Error (IllegalArgumentException) in main: ${e.message}")
    }
}
