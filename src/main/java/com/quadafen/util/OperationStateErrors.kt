package com.quadafen.util

import java.io.IOException

/**
 * Whether the state is an error caused by the network (an [IOException] anywhere in its cause
 * chain).
 */
@get:JvmName("isNetworkErrorState")
val OperationState<*, *>.isNetworkError: Boolean
    get() = isNetworkError()

fun OperationState<*, *>.isNetworkError(): Boolean {
    var cause = (this as? OperationState.Error)?.errorData as? Throwable
    while (cause != null) {
        if (cause is IOException) return true
        cause = cause.cause.takeIf { it !== cause }
    }
    return false
}
