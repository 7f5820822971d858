package com.melvezo.android.player.handlers

/**
 * Told when an ad break begins, so the content playback can step aside for it.
 */
fun interface AdsEventCallback {
    fun onBeginAds()
}
