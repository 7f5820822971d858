/*
 * Sends every error passed to either method to Timber at error level, with its stack trace and, in
 * the second form, the caller's message.
 */
package com.sybenia.android.neutron.modulesapi.exceptions

import timber.log.Timber

/**
 * Logs each handled error.
 */
object DefaultExceptionHandler : BaseExceptionHandler {

    override fun handleException(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun handleException(message: String, throwable: Throwable) {
        Timber.e(throwable, message)
    }
}
