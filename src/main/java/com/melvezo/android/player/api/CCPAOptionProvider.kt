package com.melvezo.android.player.api

/**
 * The CCPA (privacy) option string sent with content and ad requests.
 */
class CCPAOptionProvider(private val option: () -> String) {
    fun get(): String = option()
}
