@file:JvmName("DataSourceExceptionKt")

package com.quadafen.playplex.domain.model.error

/**
 * Runs [block] and hands the error of a thrown [DataSourceException] to [onError].
 */
suspend inline fun runCatchingDataSourceException(noinline onError: suspend (DataSourceError) -> Unit = { }, block: suspend () -> Unit) {
    try {
        block()
    } catch (e: DataSourceException) {
        onError(e.error)
    }
}
