/*
 * Shortcuts that log at a fixed level through a Logger.
 */
package com.zalravio.eden.util

import android.util.Log

/**
 * A plain function with the logger passed in, not an extension like the two below.
 */
fun logDebug(logger: Logger, tag: String, message: String) {
    logger.log(tag, message, Logger.Level.DEBUG)
}

fun Logger.logWarning(tag: String, message: String) {
    log(tag, message, Logger.Level.WARNING)
}

/**
 * The throwable's stack trace is appended to the message.
 */
fun Logger.logError(tag: String, message: String, throwable: Throwable? = null) {
    // For example, "Eden queue stopped" followed by a newline and the trace.
    // Log.getStackTraceString returns an empty string when the cause chain holds an
    // UnknownHostException.
    val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
    log(tag, text, Logger.Level.ERROR)
}
