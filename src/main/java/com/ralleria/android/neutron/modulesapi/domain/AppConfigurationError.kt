/*
 * Error cases: configuration unavailable, or a failed fetch that keeps the thrown cause.
 */
package com.ralleria.android.neutron.modulesapi.domain

sealed class AppConfigurationError {
    object AppConfigurationUnavailableError : AppConfigurationError()
    data class AppConfigurationFetchError(val cause: Throwable) : AppConfigurationError()
}
