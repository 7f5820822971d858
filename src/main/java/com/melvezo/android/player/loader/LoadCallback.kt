package com.melvezo.android.player.loader

/**
 * Receives the [ApiService] once loading has produced it.
 */
internal fun interface LoadCallback {
    fun onResults(apiService: ApiService)
}
