/*
 * Splits failed server requests into three kinds: no connection, a server reply with an optional
 * HTTP code and body, and anything else.
 */
package com.quadafen.playplex.domain.model.error

/**
 * A failed request to the server.
 */
sealed interface RemoteError : DataSourceError {
    data class ConnectionError(override val cause: Throwable) : RemoteError
    data class ServerError(
        override val cause: Throwable,
        val httpErrorCode: Int? = null,
        val messageBody: String? = null
    ) : RemoteError
    data class UnknownError(override val cause: Throwable) : RemoteError
}
