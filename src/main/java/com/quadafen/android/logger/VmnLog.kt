/*
 * Routes each log level, with or without a throwable, through one private guard to Timber, so
 * Timber is called only when a tree is planted. Call install first: until it plants a tree, every
 * logging call does nothing.
 */
package com.quadafen.android.logger

import timber.log.Timber

/**
 * Logging facade with per-call lambda that will only run if Timber is actually plugged.
 */


object VmnLog {

    @JvmStatic
    @JvmOverloads
    fun install(handler: Timber.Tree? = null) {
        // Removing all existing trees first means repeated installs replace the handler rather
        // than adding to it, and passing null turns logging off.
        Timber.uprootAll()
        handler?.let { Timber.plant(it) }
    }

    @JvmStatic
    fun v(message: String) = log { Timber.v(message) }

    @JvmStatic
    @JvmOverloads
    fun v(message: String = "", t: Throwable) = log { Timber.v(message, t) }

    @JvmStatic
    fun d(message: String) = log { Timber.d(message) }

    @JvmStatic
    @JvmOverloads
    fun d(message: String = "", t: Throwable) = log { Timber.d(message, t) }

    @JvmStatic
    fun i(message: String) = log { Timber.i(message) }

    @JvmStatic
    @JvmOverloads
    fun i(message: String = "", t: Throwable) = log { Timber.i(message, t) }

    @JvmStatic
    fun w(message: String) = log { Timber.w(message) }

    @JvmStatic
    @JvmOverloads
    fun w(message: String = "", t: Throwable) = log { Timber.w(message, t) }


    @JvmStatic
    fun e(message: String) = log { Timber.e(message) }

    @JvmStatic
    @JvmOverloads
    fun e(message: String = "", t: Throwable) = log { Timber.e(message, t) }

    @JvmStatic
    @JvmOverloads
    fun wtf(message: String = "", t: Throwable) = log { Timber.wtf(message, t) }

    /**
     * Being inline, the lambda is not allocated per call, and with no trees the message string is
     * never handed to Timber.
     */
    private inline fun log(action: () -> Unit) {
        if (Timber.treeCount != 0) action()
    }
}
