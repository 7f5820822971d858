package com.ralleria.android.neutron.core.splash.init

import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel
import com.ralleria.android.neutron.modulesapi.domain.AppConfigurationError

/**
 * A fetch error keeps its cause; unavailability carries none. With no else branch, every new error
 * subtype must be mapped here.
 */
fun AppConfigurationError.toInitializationErrorModel(): InitializationErrorModel =
    when (this) {
        is AppConfigurationError.AppConfigurationFetchError -> {
            InitializationErrorModel.ConfigFetchError(cause)
        }
        is AppConfigurationError.AppConfigurationUnavailableError -> {
            InitializationErrorModel.ConfigUnavailableError
        }
    }
