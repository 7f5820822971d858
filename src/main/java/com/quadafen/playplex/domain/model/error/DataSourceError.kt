package com.quadafen.playplex.domain.model.error

/**
 * Why a data source failed; cause is the exception behind it.
 */
sealed interface DataSourceError {
    val cause: Throwable
}
