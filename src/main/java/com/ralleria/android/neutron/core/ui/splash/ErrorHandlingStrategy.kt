package com.ralleria.android.neutron.core.ui.splash

import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel

/**
 * Decides whether a start-up error is shown to the user (who may retry) or only logged.
 */
interface ErrorHandlingStrategy {
    fun shouldShowError(error: InitializationErrorModel): Boolean
}
