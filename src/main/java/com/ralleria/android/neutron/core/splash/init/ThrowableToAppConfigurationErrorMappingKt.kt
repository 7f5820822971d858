/*
 * Classifies a throwable from fetching app configuration, telling a missing configuration apart
 * from any other fetch failure.
 */
package com.ralleria.android.neutron.core.splash.init

import com.ralleria.android.neutron.modulesapi.domain.AppConfigurationError
import com.ralleria.android.neutron.modulesapi.domain.AppConfigurationError.AppConfigurationFetchError
import com.ralleria.android.neutron.modulesapi.domain.AppConfigurationError.AppConfigurationUnavailableError
import retrofit2.HttpException

private const val CONFIG_UNAVAILABLE_ERROR_CODE = 404

internal fun Throwable.toAppConfigurationError(): AppConfigurationError {
    return if (this is HttpException) {
        // A 404 becomes the unavailable singleton; any other status, for example 500, becomes a
        // fetch error that keeps the original exception, just as a non-HTTP throwable does.
        if(code() == CONFIG_UNAVAILABLE_ERROR_CODE) {
            AppConfigurationUnavailableError
        } else {
            AppConfigurationFetchError(this)
        }
    } else {
        AppConfigurationFetchError(this)
    }
}
