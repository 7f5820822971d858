/*
 * Sealed access-control failures, each a DataSourceError with its cause; only NotSignedInToAccount
 * adds a user message body.
 */
package com.quadafen.playplex.domain.model.error

sealed interface AccessControlError : DataSourceError {
    data class NotSignedInToAccount(override val cause: Throwable, val userMessageBody: String) : AccessControlError
    data class InvalidRequest(override val cause: Throwable)  : AccessControlError
    data class UnknownError(override val cause: Throwable): AccessControlError
}
