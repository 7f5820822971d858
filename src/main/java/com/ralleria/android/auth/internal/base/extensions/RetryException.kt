package com.ralleria.android.auth.internal.base.extensions

/**
 * Signals retryWhenValue that the value asks for another try.
 */
internal class RetryException : Exception()
