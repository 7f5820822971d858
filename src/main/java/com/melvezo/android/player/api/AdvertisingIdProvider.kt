package com.melvezo.android.player.api

/**
 * The device advertising id, read on every request; null when there is none.
 */
fun interface AdvertisingIdProvider {
    fun get(): String?
}
