package com.ralleria.android.auth.api.migration.model

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/**
 * Why moving the accounts of an earlier app version failed. A local error cannot be retried.
 */
sealed class MigrationError(val localError: Boolean) {
    data class NetworkError(val networkErrorModel: NetworkErrorModel) : MigrationError(false)

    data class LocalError(val cause: Throwable) : MigrationError(true)
}
