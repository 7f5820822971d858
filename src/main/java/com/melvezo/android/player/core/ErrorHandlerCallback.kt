/*
 * Callbacks for showing a PlayerException, and for retrying with or without fallback or with the
 * default resource.
 */
package com.melvezo.android.player.core

import com.quadafen.util.PlayerException

internal interface ErrorHandlerCallback {
    fun onShowException(playerException: PlayerException)
    fun onRetry(useFallback: Boolean)
    fun onRetryWithDefaultResource()
}
