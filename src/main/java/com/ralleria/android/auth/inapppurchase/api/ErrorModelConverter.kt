package com.ralleria.android.auth.inapppurchase.api

/**
 * Turns a failure into the caller's error model.
 */
fun interface ErrorModelConverter<T> {
    fun toErrorModel(error: Throwable): T
}
