package com.sybenia.shared.android.log

import timber.log.Timber

/**
 * Logs to logcat, except in production builds.
 */
class LoggerImpl(private val isProduction: Boolean) : Logger {
    override fun init() {
        if (!isProduction) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
