package com.sybenia.shared.android.log

/**
 * The app's log set-up, run once at start-up.
 */
interface Logger {
    fun init()
}
