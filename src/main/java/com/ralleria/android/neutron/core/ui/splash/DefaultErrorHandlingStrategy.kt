package com.ralleria.android.neutron.core.ui.splash

import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel
import javax.inject.Inject

/**
 * Every start-up error is shown; the app can't go on without its configuration or auth status.
 */
class DefaultErrorHandlingStrategy @Inject constructor() : ErrorHandlingStrategy {
    override fun shouldShowError(error: InitializationErrorModel): Boolean = true
}
