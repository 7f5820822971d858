package com.ralleria.android.neutron.eden.internal.util

import com.zalravio.eden.util.Logger
import timber.log.Timber

/**
 * Sends the Eden SDK's log lines to the app's log, at their own severity.
 */
class EdenLogger : Logger {
    override fun log(tag: String, message: String, level: Logger.Level) {
        val tree = Timber.tag(tag)
        when (level) {
            Logger.Level.DEBUG -> tree.d(message)
            Logger.Level.WARNING -> tree.w(message)
            Logger.Level.ERROR -> tree.e(message)
        }
    }
}
