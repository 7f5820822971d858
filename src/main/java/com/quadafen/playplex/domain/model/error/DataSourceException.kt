/*
 * Carries a DataSourceError in a RuntimeException, reusing its cause and message.
 */
package com.quadafen.playplex.domain.model.error

class DataSourceException(val error: DataSourceError) : RuntimeException() {
    override val cause: Throwable = error.cause
    override val message: String? = error.cause.message
}
