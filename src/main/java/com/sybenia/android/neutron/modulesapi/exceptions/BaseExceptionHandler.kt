package com.sybenia.android.neutron.modulesapi.exceptions

/**
 * Handles the errors that a screen or job recovers from, so they are not lost.
 */
interface BaseExceptionHandler {
    fun handleException(throwable: Throwable)

    fun handleException(message: String, throwable: Throwable)
}
